// Stand-in for the engine's Fluid: a fluid kind with its state container and default state; the empty fluid as is.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class Fluid extends net.minecraftforge.registries.ForgeRegistryEntry<Fluid> {
    protected final StateContainer<Fluid, FluidState> stateContainer;
    private IFluidState defaultState;

    protected Fluid() {
        StateContainer.Builder<Fluid, FluidState> builder = new StateContainer.Builder<>(this);
        this.fillStateContainer(builder);
        this.stateContainer = builder.create(FluidState::new);
        this.defaultState = this.stateContainer.func_177621_b();
    }

    protected void fillStateContainer(StateContainer.Builder<Fluid, FluidState> builder) {}
    public StateContainer<Fluid, FluidState> getStateContainer() { return stateContainer; }
    protected final void setDefaultState(IFluidState state) { this.defaultState = state; }
    public final IFluidState getDefaultState() { return defaultState; }

    public boolean isEmpty() { return false; }
    /**
     * Source flag, level, tick rate, flow and block state get fixed defaults here (false, 0, 0,
     * zero vector, air), whereas the engine's Fluid leaves each of them abstract for every fluid
     * kind to define.
     */
    public boolean isSource(IFluidState state) { return false; }
    public int getLevel(IFluidState state) { return 0; }
    public int func_205569_a(IWorldReader world) { return 0; }
    public Vec3d getFlow(IBlockReader world, BlockPos pos, IFluidState state) { return Vec3d.field_186680_a; }
    public BlockState getBlockState(IFluidState state) { return Blocks.field_150350_a.func_176223_P(); }
    public boolean isEquivalentTo(Fluid other) { return other == this; }

    public String toString() { return "Fluid{" + getRegistryName() + "}"; }

    // The empty fluid that fills every place without a fluid.
    static class Empty extends Fluid {
        public boolean isEmpty() { return true; }
    }
}

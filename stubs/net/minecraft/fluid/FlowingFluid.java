// Stand-in for the engine's FlowingFluid: a fluid with sources and flowing levels 1..8 (source = 8) and a falling flag.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class FlowingFluid extends Fluid {
    public static final BooleanProperty FALLING = BooleanProperty.func_177716_a("falling");
    public static final IntegerProperty field_207210_b = BlockStateProperties.field_208131_af;

    private final boolean source;
    private final int tickRate;
    private FlowingFluid other;
    private java.util.function.Supplier<BlockState> block;

    FlowingFluid(boolean source, int tickRate) {
        this.source = source;
        this.tickRate = tickRate;
        if (!source) setDefaultState(getStateContainer().func_177621_b().func_206870_a(field_207210_b, 7));
    }

    // Links a still and a flowing variant and names the block that holds the fluid.
    static void pair(FlowingFluid still, FlowingFluid flowing, java.util.function.Supplier<BlockState> block) {
        still.other = flowing; flowing.other = still;
        still.block = block; flowing.block = block;
    }

    protected void fillStateContainer(StateContainer.Builder<Fluid, FluidState> builder) {
        builder.func_206894_a(FALLING);
        if (!isSourceKind()) builder.func_206894_a(field_207210_b);
    }

    // Still variants carry no level; asked before the constructor has run, so it reads the class of fluid.
    private boolean isSourceKind() { return this instanceof Source; }

    public FlowingFluid getFlowingFluid() { return source ? other : this; }
    public FlowingFluid getStillFluid() { return source ? this : other; }

    public IFluidState func_207204_a(boolean falling) { return ((FluidState) getStillFluid().getDefaultState()).func_206870_a(FALLING, falling); }
    public IFluidState func_207207_a(int level, boolean falling) {
        return ((FluidState) getFlowingFluid().getDefaultState()).func_206870_a(field_207210_b, Math.max(1, Math.min(8, level))).func_206870_a(FALLING, falling);
    }

    public boolean isSource(IFluidState state) { return source; }
    public int getLevel(IFluidState state) { return source ? 8 : state.func_177229_b(field_207210_b); }
    /**
     * The world is ignored; the engine's lava ticks every 10 rather than 30 where water vaporizes.
     */
    public int func_205569_a(IWorldReader world) { return tickRate; }
    public boolean isEquivalentTo(Fluid other) { return other == this || other == this.other; }

    public BlockState getBlockState(IFluidState state) {
        // a full (level 8) fluid stands as a source block
        int level = source ? 0 : 8 - Math.min(8, getLevel(state));
        // The falling flag is dropped here; the engine adds 8 to the block level for falling
        // fluid.
        return block.get().func_206870_a(FlowingFluidBlock.LEVEL, level);
    }

    // Called before a block replaces this fluid; nothing drops here.
    public void func_207191_a(IWorld world, BlockPos pos, IFluidState state) {}

    static class Source extends FlowingFluid {
        Source(int tickRate) { super(true, tickRate); }
    }
}

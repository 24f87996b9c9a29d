// Stand-in for the engine's FlowingFluidBlock: the water/lava block; LEVEL 0 is a source, 1..7 flowing, 8+ falling.
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * Only maps LEVEL to a fluid state and handles bucket pickup. No fluid tick is scheduled on
 * placement or when neighbours change, so unlike the game's fluid blocks it neither flows nor
 * turns lava and water into stone.
 */
public class FlowingFluidBlock extends Block implements IBucketPickupHandler {
    public static final IntegerProperty LEVEL = IntegerProperty.func_177719_a("level", 0, 15);
    private final java.util.function.Supplier<FlowingFluid> fluid;

    public FlowingFluidBlock(java.util.function.Supplier<FlowingFluid> fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(LEVEL); }

    public FlowingFluid getFluid() { return fluid.get(); }

    public IFluidState func_204507_t(BlockState state) {
        int level = state.func_177229_b(LEVEL);
        if (level == 0) return getFluid().func_207204_a(false);
        if (level >= 8) return getFluid().func_207207_a(8, true);
        return getFluid().func_207207_a(8 - level, false);
    }

    // A source is taken (the place becomes air); flowing fluid cannot be picked up.
    public net.minecraft.fluid.Fluid func_204508_a(net.minecraft.world.IWorld world, BlockPos pos, BlockState state) {
        if (state.func_177229_b(LEVEL) != 0) return net.minecraft.fluid.Fluids.field_204541_a;
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
        return getFluid();
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197880_a(); }
}

// Stand-in for the engine's RedstoneWireBlock: holds a POWER level 0..15 and gives it as weak power (no wire simulation).
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

/**
 * Wire that holds only a POWER level and gives it as weak power toward every side, unlike the
 * engine, which also weighs the wire's side connections.
 */
public class RedstoneWireBlock extends Block {
    public static final IntegerProperty POWER = BlockStateProperties.field_208136_ak;

    public RedstoneWireBlock(Properties properties) { super(properties); }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(POWER); }
    public boolean func_149744_f(BlockState state) { return true; }
    public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return state.func_177229_b(POWER); }
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return func_208617_a(0, 0, 0, 16, 1, 16); }
}

// Stand-in for the engine's AirBlock: an empty place with no shape and no drops.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class AirBlock extends Block {
    public AirBlock(Properties properties) { super(properties); }

    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.INVISIBLE; }
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197880_a(); }
}

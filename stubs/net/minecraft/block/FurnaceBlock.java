// Stand-in for the engine's FurnaceBlock: faces horizontally, LIT while burning, carries a furnace tile entity.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.FurnaceTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Rotation;
import net.minecraft.world.IBlockReader;

/**
 * Furnace block whose state holds a horizontal FACING, set opposite the placer's look, and LIT,
 * false by default; it gives light only while lit and carries a furnace tile entity.
 */
public class FurnaceBlock extends ContainerBlock {
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    public static final BooleanProperty field_220091_b = BlockStateProperties.LIT;

    public FurnaceBlock(Properties properties) {
        super(properties);
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_220091_b, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(FACING, field_220091_b); }
    public TileEntity createNewTileEntity(IBlockReader world) { return new FurnaceTileEntity(); }
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
    public int func_149750_m(BlockState state) { return state.func_177229_b(field_220091_b) ? super.func_149750_m(state) : 0; }
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()); }
    public BlockState func_185499_a(BlockState state, Rotation rot) { return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING))); }
}

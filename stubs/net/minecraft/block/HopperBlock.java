// Stand-in for the engine's HopperBlock: faces down or sideways and carries a hopper tile entity.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.HopperTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.world.IBlockReader;

/**
 * Hopper block whose state holds a FACING that is never up and an ENABLED flag, both set by
 * default and on placement, with a hopper tile entity.
 */
public class HopperBlock extends ContainerBlock {
    public static final DirectionProperty field_176430_a = BlockStateProperties.FACING_EXCEPT_UP;
    /**
     * This stub creates its own property here, so it is a different object from
     * BlockStateProperties.ENABLED, which the engine's hopper uses.
     */
    public static final BooleanProperty ENABLED = BooleanProperty.func_177716_a("enabled");

    public HopperBlock(Properties properties) {
        super(properties);
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_176430_a, Direction.DOWN).func_206870_a(ENABLED, true));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176430_a, ENABLED); }
    public TileEntity createNewTileEntity(IBlockReader world) { return new HopperTileEntity(); }
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
    // Points away from the clicked face; never up.
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction d = context.func_196000_l().func_176734_d();
        return func_176223_P().func_206870_a(field_176430_a, d.func_176740_k() == Direction.Axis.Y ? Direction.DOWN : d).func_206870_a(ENABLED, true);
    }
    public BlockState func_185499_a(BlockState state, Rotation rot) { return state.func_206870_a(field_176430_a, rot.func_185831_a(state.func_177229_b(field_176430_a))); }
}

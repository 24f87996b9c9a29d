// Stand-in for the engine's DispenserBlock: faces any of the six directions (dispensing itself is not simulated).
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/**
 * Keeps only the facing and triggered states, and it never dispenses. It does not override
 * createNewTileEntity, so it inherits null where the game's dispenser creates its tile entity.
 */
public class DispenserBlock extends ContainerBlock {
    public static final DirectionProperty field_176441_a = BlockStateProperties.field_208155_H;
    public static final BooleanProperty TRIGGERED = BooleanProperty.func_177716_a("triggered");

    public DispenserBlock(Properties properties) {
        super(properties);
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_176441_a, net.minecraft.util.Direction.NORTH).func_206870_a(TRIGGERED, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176441_a, TRIGGERED); }
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P().func_206870_a(field_176441_a, context.func_196010_d().func_176734_d());
    }
    public BlockState func_185499_a(BlockState state, Rotation rot) { return state.func_206870_a(field_176441_a, rot.func_185831_a(state.func_177229_b(field_176441_a))); }
    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state.func_206870_a(field_176441_a, mirror.mirror(state.func_177229_b(field_176441_a))); }
}

// Stand-in for the engine's StairsBlock: stairs copying a model block, with FACING, HALF (top/bottom) and WATERLOGGED.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/**
 * Stairs that copy a model block and hold FACING, HALF and WATERLOGGED, but not the engine's
 * corner SHAPE property.
 */
public class StairsBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    private final BlockState modelState;

    public StairsBlock(BlockState modelState, Properties properties) {
        super(properties);
        this.modelState = modelState;
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(HALF, Half.BOTTOM).func_206870_a(WATERLOGGED, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(FACING, HALF, WATERLOGGED); }

    public BlockState getModelState() { return modelState; }

    // Faces the way the player looks; upside down when placed against the underside of a block.
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction face = context.func_196000_l();
        // The engine also picks the top half when a side face is hit above its middle, and
        // waterlogs the stairs in water; this stub does neither.
        return func_176223_P().func_206870_a(FACING, context.func_195992_f())
                .func_206870_a(HALF, face == Direction.DOWN ? Half.TOP : Half.BOTTOM);
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) { return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING))); }
    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state.func_206870_a(FACING, mirror.mirror(state.func_177229_b(FACING))); }
}

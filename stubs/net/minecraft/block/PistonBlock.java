// Stand-in for the engine's PistonBlock: faces any direction and records whether it is extended (it never pushes here).
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Piston block that is placed facing opposite the nearest look direction, with EXTENDED false by
 * default.
 */
public class PistonBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
    public static final BooleanProperty field_176320_b = BlockStateProperties.EXTENDED;

    public PistonBlock(Properties properties) {
        super(properties);
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_176320_b, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(FACING, field_176320_b); }
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d()); }
}

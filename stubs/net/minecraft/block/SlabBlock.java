// Stand-in for the engine's SlabBlock: TYPE bottom/top/double and WATERLOGGED; a second slab placed into one makes it double.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * Slab whose TYPE picks its shape: a half-height bottom, a half-height top, or a full cube when
 * double.
 */
public class SlabBlock extends Block {
    public static final EnumProperty<SlabType> TYPE = BlockStateProperties.SLAB_TYPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public SlabBlock(Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(TYPE, SlabType.BOTTOM).func_206870_a(WATERLOGGED, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(TYPE, WATERLOGGED); }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        switch (state.func_177229_b(TYPE)) {
            case DOUBLE: return VoxelShapes.fullCube();
            case TOP: return func_208617_a(0, 8, 0, 16, 16, 16);
            default: return func_208617_a(0, 0, 0, 16, 8, 16);
        }
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos pos = context.func_195995_a();
        BlockState there = context.func_195991_k().func_180495_p(pos);
        if (there.func_177230_c() == this) return there.func_206870_a(TYPE, SlabType.DOUBLE).func_206870_a(WATERLOGGED, false);
        // The engine also makes a slab top when a side face is hit above its middle, and waterlogs
        // it in water; this stub does neither.
        return func_176223_P().func_206870_a(TYPE, context.func_196000_l() == Direction.DOWN ? SlabType.TOP : SlabType.BOTTOM);
    }

    // Another slab of the same kind may go into a single slab to double it.
    public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
        return state.func_177229_b(TYPE) != SlabType.DOUBLE && context.func_195996_i().func_77973_b() == this.func_199767_j();
    }
}

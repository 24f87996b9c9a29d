// Stand-in for the engine's DoorBlock: a two-block door (lower/upper HALF) with FACING, OPEN and POWERED; using it opens or shuts both halves.
package net.minecraft.block;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Keeps half, facing, open and powered but has no hinge property. So the open shape always turns
 * clockwise from the facing, where the game's door turns by hinge side. Redstone power is never
 * read, and there is no mirror override.
 */
public class DoorBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    protected DoorBlock(Properties properties) {
        super(properties);
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(OPEN, false)
                .func_206870_a(POWERED, false).func_206870_a(HALF, DoubleBlockHalf.LOWER));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(HALF, FACING, OPEN, POWERED); }

    // A thin slab along the side it faces; along the hinge side when open.
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        Direction d = state.func_177229_b(FACING);
        if (state.func_177229_b(OPEN)) d = d.func_176746_e();
        switch (d) {
            case NORTH: return func_208617_a(0, 0, 13, 16, 16, 16);
            case SOUTH: return func_208617_a(0, 0, 0, 16, 16, 3);
            case WEST: return func_208617_a(13, 0, 0, 16, 16, 16);
            default: return func_208617_a(0, 0, 0, 3, 16, 16);
        }
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos pos = context.func_195995_a();
        if (pos.func_177956_o() >= 255 || !context.func_195991_k().func_180495_p(pos.func_177984_a()).func_196953_a(context)) return null;
        return func_176223_P().func_206870_a(FACING, context.func_195992_f()).func_206870_a(HALF, DoubleBlockHalf.LOWER);
    }

    // The upper half follows the lower one.
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        world.func_180501_a(pos.func_177984_a(), state.func_206870_a(HALF, DoubleBlockHalf.UPPER), 3);
    }

    /**
     * Any door opens on use here, iron ones included, while in the game iron doors do not open by
     * hand. No open or close sound is played.
     */
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        state = state.func_177231_a(OPEN);
        world.func_180501_a(pos, state, 10);
        BlockPos other = state.func_177229_b(HALF) == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
        BlockState otherState = world.func_180495_p(other);
        if (otherState.func_177230_c() == this) world.func_180501_a(other, otherState.func_206870_a(OPEN, state.func_177229_b(OPEN)), 10);
        return ActionResultType.SUCCESS;
    }

    // Breaking one half removes the other.
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
        DoubleBlockHalf half = state.func_177229_b(HALF);
        if (facing.func_176740_k() == Direction.Axis.Y && (half == DoubleBlockHalf.LOWER) == (facing == Direction.UP)) {
            return facingState.func_177230_c() == this && facingState.func_177229_b(HALF) != half
                    ? state.func_206870_a(FACING, facingState.func_177229_b(FACING)).func_206870_a(OPEN, facingState.func_177229_b(OPEN))
                    : Blocks.field_150350_a.func_176223_P();
        }
        return state;
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) { return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING))); }
}

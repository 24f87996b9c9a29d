// Stand-in for the engine's FireBlock: AGE and four side/up flags; no shape; ticks once placed and ages; burns nothing by itself here beyond its hooks.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Each tick here only raises AGE by one, up to 15. The game's fire also spreads, burns
 * neighbouring blocks, dies out in rain and is removed once its position is invalid, and none of
 * that happens here.
 */
public class FireBlock extends Block {
    public static final IntegerProperty field_176543_a = BlockStateProperties.AGE_0_15;
    public static final BooleanProperty field_176545_N = SixWayBlock.NORTH;
    public static final BooleanProperty field_176546_O = SixWayBlock.EAST;
    public static final BooleanProperty field_176541_P = SixWayBlock.SOUTH;
    public static final BooleanProperty field_176539_Q = SixWayBlock.WEST;
    public static final BooleanProperty field_176542_R = SixWayBlock.UP;

    public FireBlock(Properties properties) { super(properties); }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176543_a, field_176545_N, field_176546_O, field_176541_P, field_176539_Q, field_176542_R);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197880_a(); }
    public int func_149738_a(IWorldReader world) { return 30; }

    // Placed fire ticks after its tick rate; each tick ages it one step, up to 15.
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        world.func_205220_G_().func_205360_a(pos, this, func_149738_a(world));
    }
    public void func_225534_a_(BlockState state, net.minecraft.world.server.ServerWorld world, BlockPos pos, java.util.Random rand) {
        int age = state.func_177229_b(field_176543_a);
        if (age < 15) world.func_180501_a(pos, state.func_206870_a(field_176543_a, age + 1), 4);
    }

    // Fire stays where the block below is solid on top or a neighbour burns.
    public BlockState func_196448_a(IBlockReader world, BlockPos pos) { return func_176223_P(); }
    public boolean isValidPosition(BlockState state, IWorldReader world, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        if (Block.func_220056_d(world.func_180495_p(below), world, below, Direction.UP)) return true;
        for (Direction d : Direction.values()) if (canCatchFire(world, pos.func_177972_a(d), d.func_176734_d())) return true;
        return false;
    }
    protected boolean func_176537_d(World world, BlockPos pos) { return world.func_175727_C(pos); }

    public boolean canCatchFire(IBlockReader world, BlockPos pos, Direction face) {
        return world.func_180495_p(pos).isFlammable(world, pos, face);
    }
}

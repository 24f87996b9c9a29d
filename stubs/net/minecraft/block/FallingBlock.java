// Stand-in for the engine's FallingBlock: schedules a check when placed or touched and starts falling into air or fluid below.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Scheduling, tick rate and the fall-through test follow the game. The landing and broken hooks
 * and the dust particles are absent.
 */
public class FallingBlock extends Block {
    public FallingBlock(Properties properties) { super(properties); }

    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        world.func_205220_G_().func_205360_a(pos, this, this.func_149738_a(world));
    }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
        world.func_205220_G_().func_205360_a(pos, this, this.func_149738_a(world));
        return state;
    }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        if (func_185759_i(world.func_180495_p(pos.func_177977_b())) && pos.func_177956_o() >= 0) {
            FallingBlockEntity entity = new FallingBlockEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, world.func_180495_p(pos));
            this.func_149829_a(entity);
            world.func_217376_c(entity);
        }
    }

    protected void func_149829_a(FallingBlockEntity entity) {}

    public int func_149738_a(IWorldReader world) { return 2; }

    // Air, fire, liquids and replaceable blocks let a falling block through.
    public static boolean func_185759_i(BlockState state) {
        Material m = state.func_185904_a();
        return state.func_196958_f() || state.func_177230_c() instanceof FireBlock || m.func_76224_d() || m.func_76222_j();
    }
}

// Stand-in for the engine's FallingBlockEntity: carries a block state (field fallTile), falls under gravity
// through blocks without collision (their entity-collision runs) and places its state where it lands.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.World;

/**
 * Falls under gravity, stops on the first block with a collision shape and places its state there
 * if that spot is air or replaceable. Unlike the engine, it also places on the client and skips
 * the check that the block can stay there. It also times out after 600 ticks or below -64 without
 * dropping an item.
 */
public class FallingBlockEntity extends net.minecraft.entity.Entity {
    private BlockState fallTile;
    public int field_145812_b;
    public boolean field_145813_c = true;

    public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
        super(EntityType.field_200749_ao, world);
        width = 0.98F; height = 0.98F;
        func_70107_b(x, y, z);
        field_70169_q = x; field_70167_r = y; field_70166_s = z;
        fallTile = state;
    }
    public BlockState func_195054_l() { return fallTile; }

    private boolean blocksFall(BlockPos p) {
        BlockState s = field_70170_p.func_180495_p(p);
        return !s.func_196958_f() && s.func_177230_c().func_220071_b(s, field_70170_p, p, null) != VoxelShapes.func_197880_a();
    }

    @Override public void func_70071_h_() {
        if (fallTile == null || fallTile.func_196958_f()) { func_70106_y(); return; }
        double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
        field_70169_q = x; field_70167_r = y; field_70166_s = z;
        BlockPos start = func_180425_c();
        if (field_145812_b++ == 0) {
            if (field_70170_p.func_180495_p(start).func_177230_c() == fallTile.func_177230_c()) field_70170_p.func_217377_a(start, false);
            else if (!field_70170_p.field_72995_K) { func_70106_y(); return; }
        }
        Vec3d m = func_213322_ci().func_72441_c(0, -0.04, 0);
        double ny = y + m.field_72448_b;
        field_70122_E = false;
        if (m.field_72448_b < 0) {
            for (int cy = MathHelper.func_76128_c(y) - 1; cy >= MathHelper.func_76128_c(ny); cy--) {
                if (blocksFall(new BlockPos(MathHelper.func_76128_c(x), cy, MathHelper.func_76128_c(z)))) { ny = cy + 1; field_70122_E = true; break; }
            }
        }
        func_70107_b(x + m.field_72450_a, ny, z + m.field_72449_c);
        func_213317_d(field_70122_E ? Vec3d.field_186680_a : m.func_186678_a(0.98));
        doBlockCollisions();
        if (field_70128_L) return;
        if (fallTile == null || fallTile.func_196958_f()) { func_70106_y(); return; }
        if (field_70122_E) {
            func_70106_y();
            BlockPos at = func_180425_c();
            BlockState there = field_70170_p.func_180495_p(at);
            if (there.func_196958_f() || there.func_185904_a().func_76222_j()) field_70170_p.func_180501_a(at, fallTile, 3);
            else if (field_145813_c) field_70170_p.func_217376_c(new ItemEntity(field_70170_p, x, ny, z, new ItemStack(fallTile.func_177230_c())));
        } else if (ny < -64 || field_145812_b > 600) func_70106_y();
    }
}

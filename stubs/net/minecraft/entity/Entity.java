// Stand-in for the engine's Entity: position, bounding box, motion, rotation, fire, air and removal; its tick
// lets the blocks it touches react (entity collision) and the block it stands on know (walked on).
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    private final EntityType<?> type;
    private double x, y, z;
    public double field_70169_q, field_70167_r, field_70166_s;
    private Vec3d motion = Vec3d.field_186680_a;
    public float field_70177_z, field_70125_A;
    public boolean field_70122_E;
    public boolean field_70128_L;
    protected float width = 0.6F, height = 1.8F;
    private int fire, air = 300;

    public Entity(EntityType<?> type, World world) { this.type = type; this.field_70170_p = world; }

    public EntityType<?> func_200600_R() { return type; }
    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos func_180425_c() { return new BlockPos(x, y, z); }
    public Vec3d func_213303_ch() { return new Vec3d(x, y, z); }
    public AxisAlignedBB func_174813_aQ() { return new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public float func_70047_e() { return height * 0.85F; }
    // the horizontal direction the entity faces (from its yaw)
    public net.minecraft.util.Direction func_174811_aO() { return net.minecraft.util.Direction.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }
    public double func_70092_e(double px, double py, double pz) { double a = x - px, b = y - py, c = z - pz; return a * a + b * b + c * c; }

    public Vec3d func_213322_ci() { return motion; }
    public void func_213317_d(Vec3d m) { motion = m; }
    public void func_213293_j(double mx, double my, double mz) { motion = new Vec3d(mx, my, mz); }

    public void func_70106_y() { field_70128_L = true; }
    public void func_174812_G() { func_70106_y(); }
    public boolean func_70089_S() { return !field_70128_L; }

    public boolean func_70027_ad() { return fire > 0; }
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }
    public void func_70066_B() { fire = 0; }
    public int func_70086_ai() { return air; }
    public void func_70050_g(int a) { air = a; }
    public int func_205010_bg() { return 300; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /**
     * Plays nothing here; the engine's Entity plays the sound at its position.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) { }

    // one tick: remember the previous position, burn down the fire, let touched blocks react, and when standing
    // on a block (feet within 0.2 above its top) let that block know it is walked on
    public void func_70071_h_() {
        field_70169_q = x; field_70167_r = y; field_70166_s = z;
        if (fire > 0) { if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F); fire--; }
        doBlockCollisions();
        if (field_70128_L || field_70170_p == null) return;
        BlockPos below = new BlockPos(x, y - 0.2, z);
        BlockState s = field_70170_p.func_180495_p(below);
        field_70122_E = below.func_177956_o() < MathHelper.func_76128_c(y) && !s.func_196958_f();
        if (field_70122_E) s.func_177230_c().func_176199_a(field_70170_p, below, this);
    }
    // calls the entity-collision method of every block the bounding box is in
    protected void doBlockCollisions() {
        if (field_70170_p == null) return;
        AxisAlignedBB bb = func_174813_aQ().func_186662_g(-0.001);
        for (BlockPos p : BlockPos.func_191531_b(MathHelper.func_76128_c(bb.field_72340_a), MathHelper.func_76128_c(bb.field_72338_b), MathHelper.func_76128_c(bb.field_72339_c),
                MathHelper.func_76128_c(bb.field_72336_d), MathHelper.func_76128_c(bb.field_72337_e), MathHelper.func_76128_c(bb.field_72334_f))) {
            if (field_70128_L) return;
            BlockState s = field_70170_p.func_180495_p(p);
            if (!s.func_196958_f()) s.func_177230_c().func_196262_a(s, field_70170_p, p, this);
        }
    }

    // direction the entity looks at
    public Vec3d func_70040_Z() {
        double p = Math.toRadians(field_70125_A), yw = Math.toRadians(-field_70177_z);
        return new Vec3d(Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
    }
    /**
     * Ignores partialTicks; the engine interpolates from the previous position unless it is 1.
     */
    public Vec3d func_174824_e(float partialTicks) { return new Vec3d(x, y + func_70047_e(), z); }
    // the block looked at within dist (liquids count when fluids is true)
    public RayTraceResult func_213324_a(double dist, float partialTicks, boolean fluids) {
        Vec3d eye = func_174824_e(partialTicks);
        Vec3d end = eye.func_178787_e(func_70040_Z().func_186678_a(dist));
        return field_70170_p.func_217299_a(new RayTraceContext(eye, end, RayTraceContext.BlockMode.OUTLINE, fluids ? RayTraceContext.FluidMode.ANY : RayTraceContext.FluidMode.NONE, this));
    }
}

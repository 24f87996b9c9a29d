// Stand-in for the engine's RayTraceResult: what a ray hit (type and hit point).
package net.minecraft.util.math;

public abstract class RayTraceResult {
    protected final Vec3d field_222587_a;
    protected RayTraceResult(Vec3d hit) { field_222587_a = hit; }
    public Vec3d func_216347_e() { return field_222587_a; }
    public abstract Type func_216346_c();

    public static enum Type {
        MISS, BLOCK, ENTITY;
    }
}

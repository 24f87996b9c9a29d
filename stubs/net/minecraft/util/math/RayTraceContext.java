// Stand-in for the engine's RayTraceContext: start, end and what a block ray trace stops at.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceContext {
    private final Vec3d start, end;
    private final BlockMode blockMode;
    private final FluidMode fluidMode;

    /**
     * The entity argument is dropped here, unlike the engine, which keeps it to pick the collision
     * shapes blocks give during the trace.
     */
    public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
        this.start = start; this.end = end; this.blockMode = blockMode; this.fluidMode = fluidMode;
    }
    public Vec3d func_222253_b() { return start; }
    public Vec3d func_222250_a() { return end; }
    public BlockMode blockMode() { return blockMode; }
    public FluidMode fluidMode() { return fluidMode; }

    public static enum FluidMode {
        NONE, SOURCE_ONLY, ANY;
    }
    public static enum BlockMode {
        COLLIDER, OUTLINE;
    }
}

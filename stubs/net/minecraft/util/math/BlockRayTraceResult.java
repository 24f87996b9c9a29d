// Stand-in for the engine's BlockRayTraceResult: a ray hit (or miss) on a block face.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;
    private final boolean miss, inside;

    public BlockRayTraceResult(Vec3d hit, Direction face, BlockPos pos, boolean inside) { this(false, hit, face, pos, inside); }
    private BlockRayTraceResult(boolean miss, Vec3d hit, Direction face, BlockPos pos, boolean inside) {
        super(hit); this.miss = miss; this.face = face; this.pos = pos; this.inside = inside;
    }
    public static BlockRayTraceResult func_216352_a(Vec3d hit, Direction face, BlockPos pos) { return new BlockRayTraceResult(true, hit, face, pos, false); }

    public BlockPos func_216350_a() { return pos; }
    public Direction func_216354_b() { return face; }
    public boolean func_216353_d() { return inside; }
    @Override public Type func_216346_c() { return miss ? Type.MISS : Type.BLOCK; }
}

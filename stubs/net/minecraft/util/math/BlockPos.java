// Stand-in for the engine's BlockPos: an immutable block position with neighbour offsets and box iteration.
package net.minecraft.util.math;

import java.util.Iterator;
import java.util.NoSuchElementException;
import net.minecraft.util.Direction;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public BlockPos(net.minecraft.entity.Entity e) { this(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()); }

    static int dx(Direction d) { switch (d) { case EAST: return 1; case WEST: return -1; default: return 0; } }
    static int dy(Direction d) { switch (d) { case UP: return 1; case DOWN: return -1; default: return 0; } }
    static int dz(Direction d) { switch (d) { case SOUTH: return 1; case NORTH: return -1; default: return 0; } }

    public BlockPos func_177982_a(int x, int y, int z) { return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
    public BlockPos func_177963_a(double x, double y, double z) { return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
    public BlockPos func_177971_a(Vec3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos func_177973_b(Vec3i v) { return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p()); }
    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177982_a(0, -n, 0); }
    public BlockPos func_177978_c() { return func_177982_a(0, 0, -1); }
    public BlockPos func_177964_d(int n) { return func_177982_a(0, 0, -n); }
    public BlockPos func_177968_d() { return func_177982_a(0, 0, 1); }
    public BlockPos func_177970_e(int n) { return func_177982_a(0, 0, n); }
    public BlockPos func_177976_e() { return func_177982_a(-1, 0, 0); }
    public BlockPos func_177985_f(int n) { return func_177982_a(-n, 0, 0); }
    public BlockPos func_177974_f() { return func_177982_a(1, 0, 0); }
    public BlockPos func_177965_g(int n) { return func_177982_a(n, 0, 0); }
    public BlockPos func_177972_a(Direction d) { return func_177967_a(d, 1); }
    public BlockPos func_177967_a(Direction d, int n) { return func_177982_a(dx(d) * n, dy(d) * n, dz(d) * n); }
    public BlockPos func_185334_h() { return this; }

    // every position in the box between two corners (inclusive), x fastest, then y, then z
    public static Iterable<BlockPos> func_191531_b(int x1, int y1, int z1, int x2, int y2, int z2) {
        final int ax = Math.min(x1, x2), ay = Math.min(y1, y2), az = Math.min(z1, z2);
        final int bx = Math.max(x1, x2), by = Math.max(y1, y2), bz = Math.max(z1, z2);
        // Each step yields a fresh immutable position here, unlike the engine, which reuses one
        // mutable position for the whole walk, so a caller there must copy a position before
        // keeping it past the next step.
        return () -> new Iterator<BlockPos>() {
            int x = ax, y = ay, z = az;
            public boolean hasNext() { return z <= bz; }
            public BlockPos next() {
                if (!hasNext()) throw new NoSuchElementException();
                BlockPos p = new BlockPos(x, y, z);
                if (++x > bx) { x = ax; if (++y > by) { y = ay; z++; } }
                return p;
            }
        };
    }
    public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b) {
        return func_191531_b(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
    }
}

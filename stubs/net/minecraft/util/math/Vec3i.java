// Stand-in for the engine's Vec3i: an immutable integer triple with equality, ordering and distance.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
    public static final Vec3i field_177959_e = new Vec3i(0, 0, 0);
    private final int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Vec3i(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    // squared distance to another point
    public double func_177951_i(Vec3i o) { double dx = x - o.func_177958_n(), dy = y - o.func_177956_o(), dz = z - o.func_177952_p(); return dx * dx + dy * dy + dz * dz; }
    // squared distance from the block centre (or corner when useCenter is false) to a point
    public double func_218138_a(double px, double py, double pz, boolean useCenter) { double o = useCenter ? 0.5 : 0; double dx = x + o - px, dy = y + o - py, dz = z + o - pz; return dx * dx + dy * dy + dz * dz; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vec3i)) return false;
        Vec3i v = (Vec3i) o;
        return x == v.func_177958_n() && y == v.func_177956_o() && z == v.func_177952_p();
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public int compareTo(Vec3i o) {
        if (y != o.func_177956_o()) return Integer.compare(y, o.func_177956_o());
        if (z != o.func_177952_p()) return Integer.compare(z, o.func_177952_p());
        return Integer.compare(x, o.func_177958_n());
    }
    @Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}

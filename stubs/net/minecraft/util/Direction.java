// Stand-in for the engine's Direction: the six faces with index, opposite, offsets, axis and horizontal turns.
package net.minecraft.util;

import java.util.Random;

public enum Direction implements IStringSerializable {
    DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

    private static final Direction[] BY_HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
    private final int index, oppositeIndex, horizontalIndex, dx, dy, dz;
    private final String name;
    private final Axis axis;

    Direction(int index, int opposite, int horizontal, String name, Axis axis, int dx, int dy, int dz) {
        this.index = index; this.oppositeIndex = opposite; this.horizontalIndex = horizontal;
        this.name = name; this.axis = axis; this.dx = dx; this.dy = dy; this.dz = dz;
    }

    public int func_176745_a() { return index; }
    public int func_176736_b() { return horizontalIndex; }
    public Direction func_176734_d() { return values()[oppositeIndex]; }
    public Axis func_176740_k() { return axis; }
    public int func_82601_c() { return dx; }
    public int getYOffset() { return dy; }
    public int func_82599_e() { return dz; }
    public String func_176610_l() { return name; }
    public String toString() { return name; }

    // Clockwise quarter turn seen from above; the vertical faces have no horizontal turn.
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    // Counter-clockwise quarter turn seen from above.
    public Direction func_176735_f() {
        switch (this) {
            case NORTH: return WEST;
            case WEST: return SOUTH;
            case SOUTH: return EAST;
            case EAST: return NORTH;
            default: throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }

    public static Direction func_82600_a(int i) { return values()[Math.abs(i % 6)]; }
    public static Direction func_176731_b(int i) { return BY_HORIZONTAL[Math.abs(i % 4)]; }
    public static Direction func_176741_a(Random rand) { return values()[rand.nextInt(6)]; }

    public static Direction func_176737_a(float x, float y, float z) { return func_210769_a(x, y, z); }

    // The face whose normal lies closest to the vector (NORTH for a zero vector).
    public static Direction func_210769_a(double x, double y, double z) {
        Direction best = NORTH;
        double bestDot = Float.MIN_VALUE;
        for (Direction d : values()) {
            double dot = x * d.dx + y * d.dy + z * d.dz;
            if (dot > bestDot) { bestDot = dot; best = d; }
        }
        return best;
    }

    public static Direction byName(String name) {
        // Matches names case-sensitively here; the engine lowercases the name before the lookup,
        // so "North" works there but gives null in this stub.
        for (Direction d : values()) if (d.name.equals(name)) return d;
        return null;
    }

    public static enum Axis implements IStringSerializable {
        X("x"), Y("y"), Z("z");
        private final String name;
        Axis(String name) { this.name = name; }
        public String func_176610_l() { return name; }
        public boolean isVertical() { return this == Y; }
        public boolean isHorizontal() { return this != Y; }
        public String toString() { return name; }
    }
}

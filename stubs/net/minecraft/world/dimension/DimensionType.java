// Stand-in for the engine's DimensionType: a dimension's id.
package net.minecraft.world.dimension;

public class DimensionType {
    public static final DimensionType field_223227_a_ = new DimensionType(0, "overworld");
    public static final DimensionType field_223228_b_ = new DimensionType(-1, "the_nether");
    public static final DimensionType field_223229_c_ = new DimensionType(1, "the_end");
    private final int id;
    private final String name;

    public DimensionType(int id, String name) { this.id = id; this.name = name; }
    public int func_186068_a() { return id; }
    /**
     * Only these three types resolve by id; a type made with the public constructor gives null.
     */
    public static DimensionType func_186069_a(int id) { return id == -1 ? field_223228_b_ : id == 1 ? field_223229_c_ : id == 0 ? field_223227_a_ : null; }
    @Override public String toString() { return name; }
}

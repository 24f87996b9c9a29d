// Stand-in for the engine's DoubleBlockHalf: the values of a block-state property, with their serialized names.
package net.minecraft.state.properties;

public enum DoubleBlockHalf implements net.minecraft.util.IStringSerializable {
    UPPER("upper"), LOWER("lower");

    private final String name;

    DoubleBlockHalf(String name) { this.name = name; }

    public String func_176610_l() { return name; }

    public String toString() { return name; }
}

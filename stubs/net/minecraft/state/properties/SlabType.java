// Stand-in for the engine's SlabType: the values of a block-state property, with their serialized names.
package net.minecraft.state.properties;

public enum SlabType implements net.minecraft.util.IStringSerializable {
    TOP("top"), BOTTOM("bottom"), DOUBLE("double");

    private final String name;

    SlabType(String name) { this.name = name; }

    public String func_176610_l() { return name; }

    public String toString() { return name; }
}

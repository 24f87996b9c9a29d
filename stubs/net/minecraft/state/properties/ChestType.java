// Stand-in for the engine's ChestType: the values of a block-state property, with their serialized names.
package net.minecraft.state.properties;

public enum ChestType implements net.minecraft.util.IStringSerializable {
    SINGLE("single"), LEFT("left"), RIGHT("right");

    private final String name;

    ChestType(String name) { this.name = name; }

    public String func_176610_l() { return name; }

    public String toString() { return name; }
}

// Stand-in for the engine's Half: the values of a block-state property, with their serialized names.
package net.minecraft.state.properties;

public enum Half implements net.minecraft.util.IStringSerializable {
    TOP("top"), BOTTOM("bottom");

    private final String name;

    Half(String name) { this.name = name; }

    public String func_176610_l() { return name; }

    public String toString() { return name; }
}

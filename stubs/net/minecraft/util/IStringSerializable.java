// Stand-in for the engine's IStringSerializable: a value with a lower-case serialized name.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}

// Stand-in for the engine's INBT: a tag value held in compounds and lists (plain values are boxed Java objects).
package net.minecraft.nbt;

public interface INBT {
    INBT func_74737_b();
}

/*
 * Three-value property serialized as "u", "m" and "d". Each value carries a meta number from 1 to
 * 3 that getMeta returns.
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.IStringSerializable;

public enum EnumTower3 implements IStringSerializable
{
    U(1, "u"),
    M(2, "m"),
    D(3, "d");

    private final String name;
    /**
     * Starts at 1, so it is one more than the ordinal.
     */
    private final int meta;

    private EnumTower3(int id, String name) { this.meta = id; this.name = name; }

    public String toString() {
        return this.name;
    }
    public String func_176610_l() {
        return this.name;
    }
    public int getMeta() {
        return this.meta;
    }
}

/*
 * Four render choices, each serialized as a lowercase name that both toString and func_176610_l
 * return.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.util.IStringSerializable;

public enum MyRenderType implements IStringSerializable 
{
    SOLID("solid"),
    CUTOUT_MIPPED("cutout_mipped"),
    CUTOUT("cutout"),
    TRANSLUCENT("translucent");

    private final String name;

    MyRenderType(String name) 
    {
        this.name = name;
    }

    @Override
    public String toString() 
    {
        return this.name;
    }

    @Override
    public String func_176610_l() 
    {
        return this.name;
    }
}

/*
 * Enumerates thirteen connection layouts, each pairing a serialized name with a meta number equal
 * to its declaration position, 0 to 12.
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.IStringSerializable;

public enum EnumOilConn implements IStringSerializable{
	NON(0,"non"),
	L(1,"left"),
	R(2,"right"),
	B(3,"back"),
	/**
	 * Two-side entries come in both orders, so LR and RL are distinct values with their own meta.
	 */
	LR(4,"left_right"),
	LB(5,"left_back"),
	RB(6,"right_back"),
	RL(7,"right_left"),
	BL(8,"back_left"),
	BR(9,"back_right"),
	XL(10,"leftout"),
	XR(11,"rightout"),
	XB(12,"backout");

	private final String name;
	private final int meta;
	private EnumOilConn(int id,String n) {
		meta=id;
		name=n;
	}
	
	public String toString()  {
		return this.name;
	}

    public String func_176610_l() {
        return this.name;
    }

    public int getMeta(){
    	return this.meta;
    }
}

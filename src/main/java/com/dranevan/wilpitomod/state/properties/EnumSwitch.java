/*
 * Two-value property serialized as "switch" or "diode".
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.IStringSerializable;

public enum EnumSwitch implements IStringSerializable {
	S("switch"),
	D("diode");

	private final String name;

	private EnumSwitch(String name) { this.name = name; }

	public String toString() {
		return this.name;
	}

	public String func_176610_l() {
		return this.name;
	}
}

/*
 * Gives the five slopes a tar block can take, flat or rising toward one compass side, each printed
 * and serialized as its lowercase name.
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.IStringSerializable;

public enum TarDirection implements IStringSerializable {
	FLAT("flat"),
	ASCENDING_NORTH("ascending_north"),
	ASCENDING_SOUTH("ascending_south"),
	ASCENDING_WEST("ascending_west"),
	ASCENDING_EAST("ascending_east");

	private final String name;

	private TarDirection(String name) { this.name = name; }

	public String toString() {
		return this.name;
	}

	public String func_176610_l() {
		return this.name;
	}
}

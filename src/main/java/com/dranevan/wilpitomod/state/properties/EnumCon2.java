/*
 * Connection pairs named input_output, where x means no side. Ids 0-6 are the x_ group and share
 * base id 0; from id 7 each pair has its own base id. getNext cycles within a group, and
 * META_LOOKUP maps id to constant. getECDir finds a pair from two directions in either order, with
 * null becoming x.
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.Direction;
import net.minecraft.util.IStringSerializable;

public enum EnumCon2 implements IStringSerializable {
	//ID ベースID 名前
	XX(0, 0, "x_x"),
	XU(1, 0, "x_u"),
	XN(2, 0, "x_n"),
	XE(3, 0, "x_e"),
	XS(4, 0, "x_s"),
	XW(5, 0, "x_w"),
	XD(6, 0, "x_d"),
	SN(7, 1, "s_n"),
	WE(8, 2, "w_e"),
	DU(9, 3, "d_u"),
	DN(10, 4, "d_n"),
	DE(11, 5, "d_e"),
	DS(12, 6, "d_s"),
	DW(13, 7, "d_w"),
	UN(14, 8, "u_n"),
	UE(15, 9, "u_e"),
	US(16, 10, "u_s"),
	UW(17, 11, "u_w"),
	WN(18, 12, "w_n"),
	ES(19, 13, "e_s"),
	NE(20, 14, "n_e"),
	SW(21, 15, "s_w");

	private final int id;
    private final int base_id;
	private final String name;
	/**
	 * Indexed by id, so ids must run from 0 to 21 without gaps.
	 */
	private static final EnumCon2[] META_LOOKUP = new EnumCon2[values().length];

	static {
		for (EnumCon2 constant : values()) {
			META_LOOKUP[constant.getID()] = constant;
		}
	}

	private EnumCon2(int id, int base_id, String name) {
		this.id = id;
		this.base_id = base_id;
		this.name = name;
	}

	public String toString() { return this.name; }

	public String func_176610_l() { return this.name; }

	public int getID() { return this.id; }

	public int getBaseID() { return this.base_id; }

	public static EnumCon2 getConByID(int id) {
		if ((id < 0) || (id >= values().length)) {
			return null;
		}
		return META_LOOKUP[id];
	}

	/**
	 * Stays within the group: XD (6) wraps to XX (0), and SW (21) gives 22 % 22 = 0, which is
	 * raised to 7 (SN).
	 */
	public EnumCon2 getNext() {
		int id = this.id;
		if (this.base_id == 0) {
			id = (id + 1) % 7;
		} else {
			id = (id + 1) % META_LOOKUP.length;
			if (id < 7) {
				id = 7;
			}
		}
		return META_LOOKUP[id];
	}

	public Direction getInputDirection() {
		// The x_ group has no input letter, so it reports DOWN.
		if (this.id < 7) {
			return Direction.DOWN;
		}
		// Positions in "dunswe" follow Direction's index order, so 'n' gives 2 for NORTH.
		return Direction.func_82600_a("dunswe".indexOf(this.name.charAt(0)));
	}

	public Direction getOutputDirection() {
		return Direction.func_82600_a("dunswe".indexOf(this.name.charAt(2)));
	}

	public static EnumCon2 byName(String name) {
		for (EnumCon2 cd : values()) {
			if (cd.func_176610_l().equals(name)) {
				return cd;
			}
		}
		return null;
	}


	public static EnumCon2 getECDir(Direction dir1, Direction dir2) {
		String c1 = "";
		if(dir1 == null) {
			c1 = "x";
		} else {
			c1 = dir1.func_176610_l().charAt(0) + "";
		}
		c1 = c1 + "_";
		if(dir2 == null) {
			c1 = c1 + "x";
		} else {
			c1 = c1 + dir2.func_176610_l().charAt(0);
		}

		// The reversed name is tried second: NORTH, SOUTH builds n_s, which is unlisted, and then
		// s_n finds SN.
		String c2 = c1.charAt(2) + "_" + c1.charAt(0);

		EnumCon2 cd =  byName(c1);
		if(cd != null) return cd;

		return byName(c2);
	}
}

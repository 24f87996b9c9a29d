package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.IStringSerializable;

public enum ShapeRoof implements IStringSerializable{
	STRAIGHT("straight", ""),
	TOP("top",""), 
	INNER_LEFT("inner_left",""),
	INNER_RIGHT("inner_right",""), 
	OUTER_LEFT("outer_left",""), 
	OUTER_RIGHT("outer_right",""); 

	private final String shape_name;
	private final String ud_type;
	private ShapeRoof[] shapes=null;
	private ShapeRoof(String name, String ud_type) {
		shape_name=name;
		this.ud_type=ud_type;
	}

	@Override
	public String toString() {
		return shape_name+"_"+ud_type;
	}


	@Override
	public String func_176610_l() {
		return this.shape_name;
	}
	public String getUd_Type() {
		return ud_type;
	}
	/**
	 * The shapes array is filled on the first call and then reused. The six roof shapes have no up
	 * or down forms, so an empty string, "up" and "down" all return the entry at ordinal modulo 6,
	 * which is this constant, as any unrecognized string does.
	 */
	public ShapeRoof setUd(String ud) {
		if (shapes==null) {
			shapes=ShapeRoof.values();
		}
		int i=ordinal() % 6;
		if (ud.equals("")) return shapes[i];
		if (ud.equals("up")) return shapes[i];
		if (ud.equals("down")) return shapes[i];
		return this;
	}
}

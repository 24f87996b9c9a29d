/*
 * Shapes in three groups of five: plain, up and down, each group listing the same five shapes in
 * the same order. func_176610_l gives the serialized name and getUd_Type gives the group. setUd
 * moves a constant to the same shape in another group using ordinal arithmetic, so the declaration
 * order must be kept.
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.IStringSerializable;

public enum Shape3D implements IStringSerializable
{
    STRAIGHT("straight", ""),
    INNER_LEFT("inner_left", ""),
    INNER_RIGHT("inner_right", ""),
    OUTER_LEFT("outer_left", ""),
    OUTER_RIGHT("outer_right", ""),

    STRAIGHT_UP("straight_up", "up"),
    INNER_LEFT_UP("inner_left_up", "up"),
    INNER_RIGHT_UP("inner_right_up", "up"),
    OUTER_LEFT_UP("outer_left_up", "up"),
    OUTER_RIGHT_UP("outer_right_up", "up"),

    STRAIGHT_DOWN("straight_down", "down"),
    INNER_LEFT_DOWN("inner_left_down", "down"),
    INNER_RIGHT_DOWN("inner_right_down", "down"),
    OUTER_LEFT_DOWN("outer_left_down", "down"),
    OUTER_RIGHT_DOWN("outer_right_down", "down");

    private final String shape_name;
    private final String ud_type;
    private Shape3D[] shapes = null;

    private Shape3D(String name, String ud_type) {
        this.shape_name = name;
        this.ud_type = ud_type;
    }

    /**
     * Always appends the group after an underscore, so plain shapes end with one, as in
     * "straight_".
     */
    public String toString() {
        return this.shape_name + "_" + this.ud_type;
    }
    public String func_176610_l() {
        return this.shape_name;
    }
    public String getUd_Type() {
        return this.ud_type;
    }

    public Shape3D setUd(String ud) {
    	// values() is cached per constant on the first call.
    	if(shapes == null) {
    		shapes = values();
    	}

    	// 5 shapes per up/down group
    	int i = this.ordinal() % 5;
    	if(ud.equals("")) {
    		return shapes[i];
    	} else if(ud.equals("up")) {
    		return shapes[i+5];
    	} else if(ud.equals("down")) {
    		return shapes[i+10];
    	}
    	return this;
    }
}

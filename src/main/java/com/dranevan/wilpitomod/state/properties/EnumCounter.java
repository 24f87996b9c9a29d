/*
 * Enumerates sixteen symbols, digits 0 to 9 then six others, each with an id, a serialized name
 * and one display character.
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.IStringSerializable;

public enum EnumCounter implements IStringSerializable{
	V0(0,"0"),V1(1,"1"),V2(2,"2"),V3(3,"3"),
	V4(4,"4"),V5(5,"5"),V6(6,"6"),V7(7,"7"),
	V8(8,"8"),V9(9,"9"),
	DP(10,"dp",':'),
	BLANK(11,"blank",' '),
	STAR(12,"star",'*'),
	DOT(13,"dot",'.'),
	PLUS(14,"plus",'+'),
	MINUS(15,"minus",'-');
	;
	// 0-9, :, space/off, *, ., +, -

	private final int id;
	private final String name;
	private final char symbol;

	/**
	 * Digits take their symbol from the name's first character, so V7 shows '7'.
	 */
	private EnumCounter(int id, String name) {
		this.id = id;
		this.name = name;
		this.symbol = this.name.charAt(0) ;
	}	
	
	/**
	 * Other entries pass the character explicitly because their names start with a word, so DP
	 * shows ':'.
	 */
	private EnumCounter(int id, String name,char symbol) {
		this.id = id;
		this.name = name;
		this.symbol = symbol;
	}	
    public int getID(){
    	return this.id;
    }
	
	public String toString()  {
		return this.name;
	}
    public String func_176610_l() {
        return this.name;
    }

	public char getSymbol(){
		return symbol;
	}
}

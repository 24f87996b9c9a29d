/*
 * Describes 28 connection states, each named input letter, underscore, output letter from d, u, n,
 * s, w, e, with x as a placeholder. Ids index a static table used by getConByID and getNext. The
 * rotations rebuild a name letter by letter and resolve it through byName. The direction getters
 * map letters to Direction values by their position in dunswe.
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.Direction;
import net.minecraft.util.IStringSerializable;

public enum EnumCon6 implements IStringSerializable{
	/**
	 * Ids 0 to 6 have base id 0 and form the base set that getNext cycles within.
	 */
	XX(0,0,"x_x"  ,0.3f,0.7f,0.0f,0.32f,0.3f,0.7f),
	XU(1,0,"x_u"  ,0.3f,0.7f,0.5f,1.0f ,0.3f,0.7f),

	XN(2,0,"x_n"  ,0.3f,0.7f,0.00f,0.32f,0.0f,0.7f),
	XE(3,0,"x_e"  ,0.3f,1.0f,0.00f,0.32f,0.3f,0.7f),
	XS(4,0,"x_s"  ,0.3f,0.7f,0.00f,0.32f,0.3f,1.0f),
	XW(5,0,"x_w"  ,0.0f,0.7f,0.00f,0.32f,0.3f,0.7f),
	XD(6,0,"x_d"  ,0.3f,0.7f,0.0f,0.32f,0.3f,0.7f),
	
	/**
	 * From id 7 on, reversed pairs can share a base id, as SN and NS share 1 and WN and NW share
	 * 12.
	 */
	SN(7,1,"s_n"  ,0.3f,0.7f,0.0f ,0.32f  ,0.0f ,1.0f),
	NS(8,1,"n_s"  ,0.3f,0.7f,0.0f ,0.32f  ,0.0f ,1.0f),
	WE(9,2,"w_e"  ,0.0f,1.0f,0.0f ,0.32f  ,0.3f ,0.7f),
	EW(10,2,"e_w" ,0.0f,1.0f,0.0f ,0.32f  ,0.3f ,0.7f),
	
	DU(11,3,"d_u"  ,0.3f,0.7f,0.0f ,1.0f ,0.3f ,0.7f),
	DN(12,4,"d_n"  ,0.3f,0.7f,0.0f ,0.32f,0.0f ,0.7f),
	DE(13,5,"d_e"  ,0.3f,1.0f,0.0f ,0.32f,0.3f ,0.7f),
	DS(14,6,"d_s"  ,0.3f,0.7f,0.0f ,0.32f,0.3f ,1.0f),
	DW(15,7,"d_w"  ,0.0f,0.7f,0.0f ,0.32f,0.3f ,0.7f),
	UN(16,8,"u_n"  ,0.3f,0.7f,0.0f ,1.0f,0.0f,0.7f),
	UE(17,9,"u_e"  ,0.3f,1.0f,0.0f ,1.0f,0.3f ,0.7f),
	US(18,10,"u_s" ,0.3f,0.7f,0.0f ,1.0f,0.3f,1.0f),
	UW(19,11,"u_w" ,0.0f,0.7f,0.0f ,1.0f,0.3f,0.7f),

	WN(20,12,"w_n" ,0.0f,0.7f,0.0f ,0.32f,0.0f,0.7f),
	ES(21,13,"e_s" ,0.3f,1.0f,0.0f ,0.32f,0.3f,1.0f),
	NE(22,14,"n_e" ,0.3f,1.0f,0.0f ,0.32f,0.0f,0.7f),
	SW(23,15,"s_w" ,0.0f,0.7f,0.0f ,0.32f,0.3f,1.0f),
	
	NW(24,12,"n_w" ,0.0f,0.7f,0.0f ,0.32f,0.0f,0.7f),
	SE(25,13,"s_e" ,0.3f,1.0f,0.0f ,0.32f,0.3f,1.0f),
	EN(26,14,"e_n" ,0.3f,1.0f,0.0f ,0.32f,0.0f,0.7f),
	WS(27,15,"w_s" ,0.0f,0.7f,0.0f ,0.32f,0.3f,1.0f);


	private final int id;
	private final int base_id;
	private final String name;
	/**
	 * The six floats are kept in size in the order the constructor receives them.
	 */
	private final float[] size = new float[6];
	/**
	 * Indexed by id, so ids must stay unique and run 0 to 27 without gaps; the static block fills
	 * it after all constants exist.
	 */
	private static final EnumCon6[] META_LOOKUP = new EnumCon6[EnumCon6.values().length];
		static{
			for (EnumCon6 con : values()) {
				META_LOOKUP[con.getID()] = con;
			}
		}
	private EnumCon6(int id, int baseId ,String name,float x1,float y1,float z1,float x2,float y2,float z2) {
		this.id = id;
		this.base_id = baseId;
		this.name = name;
		this.size[0]=x1;
		this.size[1]=y1;
		this.size[2]=z1;
		this.size[3]=x2;
		this.size[4]=y2;
		this.size[5]=z2;
	}	
	
	public String toString()  {
		return this.name;
	}

    public String func_176610_l() {
        return this.name;
    }

    public int getID(){
    	return this.id;
    }

    public int getBaseID(){
    	return this.base_id;
    }
    public static EnumCon6 getConByID(int id){
    	// Out-of-range ids give null rather than an exception.
    	if (id >= 0 && id < EnumCon6.values().length) {
			return META_LOOKUP[id];
    	}
    	return null;
    }
	/**
	 * Base entries wrap within 0 to 6, so XD (6) goes to XX (0); others wrap within 7 to 27, so WS
	 * (27) becomes 28 % 28 = 0, which is raised to 7, SN.
	 */
	public EnumCon6 getNext(){
		int id=this.id;
		if (base_id==0){//is base con
			id = (id + 1)%7;
		}else{
			id = (id + 1)%28;
			if (id < 7)
				id = 7;
		}
		return META_LOOKUP[id];
	}
	/**
	 * Base entries always report DOWN; otherwise the input letter's index in dunswe goes to
	 * Direction's index lookup, so s_n passes 3.
	 */
	public Direction getInputDirection(){
		if (id<7)
			return Direction.DOWN;
		return Direction.func_82600_a("dunswe".indexOf(name.charAt(0)));
	}
	public Direction getOutputDirection(){
		return Direction.func_82600_a("dunswe".indexOf(name.charAt(2)));
	}
	/**
	 * Linear scan over all values; returns null when no name matches.
	 */
	public static EnumCon6 byName(String name){
		for (EnumCon6 con : values()) {
			if (con.func_176610_l().equals(name)) {
				return con;
			}
		}
		return null;
	}
	/**
	 * Steps the input letter through d, u, n, s, w, e and back to d, then looks up the new name;
	 * for example s_n gives w_n.
	 */
	public EnumCon6 rotate(){
		char in_char = this.name.charAt(0);
		char out_char = in_char;
		switch(in_char){
			case 'd':
				in_char = 'u';
				break;
			case 'u':
				in_char = 'n';
				break;
			case 'n':
				in_char = 's';
				break;
			case 's':
				in_char = 'w';
				break;
			case 'e':
				in_char = 'd';
				break;
			case 'w':
				in_char = 'e';
				break;
		}
		// keep the output unless the rotated input lands on it; then swap in the old input
		if (in_char!=this.name.charAt(2))
			out_char = this.name.charAt(2);
		return byName(in_char+"_"+out_char);
	}
	/**
	 * Steps the output letter through the same cycle, skipping the input letter. For example, d_u
	 * becomes d_n, and d_e skips 'd' to give d_u. The placeholder 'x' steps on like 'd', so x_x
	 * becomes x_u.
	 */
	public EnumCon6 rotateOut(){
		char in_char = this.name.charAt(0);
		char out_char = this.name.charAt(2);

		// A do-while so at least one step is always taken, repeating only when the new output
		// equals the input.
		do {
			switch(out_char){
				case 'x':
				case 'd':
					out_char = 'u';
					break;
				case 'u':
					out_char = 'n';
					break;
				case 'n':
					out_char = 's';
					break;
				case 's':
					out_char = 'w';
					break;
				case 'e':
					out_char = 'd';
					break;
				case 'w':
					out_char = 'e';
					break;
			}
		} while (out_char == in_char);

		return byName(in_char+"_"+out_char);
	}
}

/*
 * Connection shapes where each constant pairs an input side, given by the first letter of its
 * name, with an output side, given by the third letter. X counts as input UP and output DOWN. The
 * six constructor floats give a box as block fractions, which getBondingBox turns into a
 * VoxelShape. The rotation methods step one side with GlobalFunctions.rotate, rebuild the name
 * from direction letters and look it up with getConDir, which gives X for any name not listed.
 */
package com.dranevan.wilpitomod.state.properties;

import com.dranevan.wilpitomod.GlobalFunctions;

import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.shapes.VoxelShape;

public enum ConDir implements IStringSerializable
{
    /**
     * Arguments are id, name, then x from/to, y from/to and z from/to as block fractions. For
     * example, 35F/100 to 65F/100 is a centred core 0.3 wide.
     */
    UD(0, "u_d", 35F/100,65F/100, 0F/100, 100F/100, 35F/100,65F/100),
    UN(1, "u_n", 35F/100,65F/100, 35F/100, 100F/100, 0F/100,65F/100),
    UE(2, "u_e", 35F/100,100F/100, 35F/100,100F/100, 35F/100,65F/100),
    US(3, "u_s", 35F/100,65F/100, 35F/100,100F/100, 35F/100,100F/100),
    UW(4, "u_w", 0F/100,65F/100, 35F/100,100F/100, 35F/100,65F/100),

    DU(5, "d_u", 35F/100,65F/100, 0F/100, 100F/100, 35F/100,65F/100),
    DN(6, "d_n", 35F/100,65F/100, 0F/100,  65F/100, 0F/100,65F/100),
    DE(7, "d_e", 35F/100,100F/100, 0F/100,  65F/100, 35F/100,65F/100),
    DS(8, "d_s", 35F/100,65F/100, 0F/100,  65F/100, 35F/100,100F/100),
    DW(9, "d_w", 0F/100,65F/100, 0F/100,  65F/100, 35F/100,65F/100),

    ND(10, "n_d", 35F/100,65F/100, 0F/100,  65F/100, 0F/100,65F/100),
    NU(11, "n_u", 35F/100,65F/100, 35F/100,100F/100, 0F/100,65F/100),
    NE(12, "n_e", 35F/100,100F/100, 35F/100,65F/100, 0F/100,65F/100),
    NS(13, "n_s", 35F/100,65F/100, 35F/100,65F/100, 0F/100,100F/100),
    NW(14, "n_w", 0F/100,65F/100, 35F/100,65F/100, 0F/100,65F/100),

    ED(15, "e_d", 35F/100,100F/100, 0F/100,  65F/100, 35F/100,65F/100),
    EU(16, "e_u", 35F/100,100F/100, 35F/100,100F/100, 35F/100,65F/100),
    EN(17, "e_n", 35F/100,100F/100, 35F/100,65F/100, 0F/100,65F/100),
    ES(18, "e_s", 35F/100,100F/100, 35F/100,65F/100, 35F/100,100F/100),
    EW(19, "e_w", 0F/100,100F/100, 35F/100,65F/100, 35F/100,65F/100),

    SD(20, "s_d", 35F/100,65F/100, 0F/100,  65F/100, 35F/100,100F/100),
    SU(21, "s_u", 35F/100,65F/100, 35F/100,100F/100, 35F/100,100F/100),
    SN(22, "s_n", 35F/100,65F/100, 35F/100,65F/100, 0F/100,100F/100),
    SE(23, "s_e", 35F/100,100F/100, 35F/100,65F/100, 35F/100,100F/100),
    SW(24, "s_w", 0F/100,65F/100, 35F/100,65F/100, 35F/100,100F/100),

    WD(25, "w_d", 0F/100,65F/100, 0F/100,  65F/100, 35F/100,65F/100),
    WU(26, "w_u", 0F/100,65F/100, 35F/100,100F/100, 35F/100,65F/100),
    WN(27, "w_n", 0F/100,65F/100, 35F/100,65F/100, 0F/100,65F/100),
    WE(28, "w_e", 0F/100,100F/100, 35F/100,65F/100, 35F/100,65F/100),
    WS(29, "w_s", 0F/100,65F/100, 35F/100,65F/100, 35F/100,100F/100),

    X(30, "x",  35F/100,65F/100, 0F/100,100F/100, 35F/100,65F/100);

    private final int id;
    private final String name;
    /**
     * Holds minimum x, y, z at 0-2 and maximum x, y, z at 3-5, the order getBondingBox passes them
     * on.
     */
    private final float size[] = new float[6];

    private ConDir(int id, String name, float x1, float x2, float y1, float y2, float z1, float z2)
    {
        this.id = id;
        this.name = name;
        this.size[0] = x1;
        this.size[1] = y1;
        this.size[2] = z1;
        this.size[3] = x2;
        this.size[4] = y2;
        this.size[5] = z2;
    }

    public int getId()
    {
		return this.id;
	}

    public String toString() {
        return this.name;
    }
    public String func_176610_l() {
        return this.name;
    }

    /**
     * X is checked first because its name "x" has no third character, so charAt(2) would throw.
     */
    public Direction getOutputDirection() {
    	if(this.name.charAt(0) == 'x')      return Direction.DOWN;
    	else if(this.name.charAt(2) == 'n') return Direction.NORTH;
    	else if(this.name.charAt(2) == 's') return Direction.SOUTH;
    	else if(this.name.charAt(2) == 'e') return Direction.EAST;
    	else if(this.name.charAt(2) == 'w') return Direction.WEST;
    	else if(this.name.charAt(2) == 'u') return Direction.UP;
    	else if(this.name.charAt(2) == 'd') return Direction.DOWN;
    	return null;
    }

    public Direction getInputDirection() {
    	if(this.name.charAt(0) == 'x')      return Direction.UP;
    	else if(this.name.charAt(0) == 'n') return Direction.NORTH;
    	else if(this.name.charAt(0) == 's') return Direction.SOUTH;
    	else if(this.name.charAt(0) == 'e') return Direction.EAST;
    	else if(this.name.charAt(0) == 'w') return Direction.WEST;
    	else if(this.name.charAt(0) == 'u') return Direction.UP;
    	else if(this.name.charAt(0) == 'd') return Direction.DOWN;
    	return null;
    }

    /**
     * Keeps the output letter and sets the input to iDir's first letter. From X the pair becomes
     * iDir to its opposite. If input and output would match, the output becomes iDir's opposite:
     * u_s with iDir SOUTH gives s_s, which is replaced by s_n.
     */
    static public ConDir chgInputDirection(ConDir cd, Direction iDir) {
    	String name;
    	if(cd != ConDir.X) {
    		name = iDir.func_176610_l().charAt(0) + "_" + cd.func_176610_l().charAt(2);
    	} else {
    		name = iDir.func_176610_l().charAt(0) + "_" + iDir.func_176734_d().func_176610_l().charAt(0);
    	}
    	if(name.charAt(0) == name.charAt(2)) {
    		name = iDir.func_176610_l().charAt(0) + "_" + iDir.func_176734_d().func_176610_l().charAt(0);
    	}
    	return getConDir(name);
    }

    /**
     * Mirror of chgInputDirection: keeps the input and sets the output to oDir. From X, or when
     * the letters match, the input becomes oDir's opposite. For example, n_e with oDir NORTH gives
     * n_n, which is replaced by s_n.
     */
    static public ConDir chgOutputDirection(ConDir cd, Direction oDir) {
    	String name;
    	if(cd != ConDir.X) {
    		name = cd.func_176610_l().charAt(0) + "_" + oDir.func_176610_l().charAt(0);
    	} else {
    		name = oDir.func_176734_d().func_176610_l().charAt(0) + "_" + oDir.func_176610_l().charAt(0);
    	}
    	if(name.charAt(0) == name.charAt(2)) {
    		name = oDir.func_176734_d().func_176610_l().charAt(0) + "_" + oDir.func_176610_l().charAt(0);
    	}
    	return getConDir(name);
    }


    /**
     * Linear search. Any unlisted name gives X rather than null.
     */
    static public ConDir getConDir(String name) {
        for (ConDir cd : values()) {
            if (cd.name.equals(name)) {
                return cd;
            }
        }
        return ConDir.X;
    }

    /**
     * Scales the fractions to the 0-16 units Block.func_208617_a takes; for example, 0.35 becomes
     * 5.6.
     */
    public VoxelShape getBondingBox() {
		return Block.func_208617_a(this.size[0] * 16.0D, this.size[1] * 16.0D, this.size[2] * 16.0D, this.size[3] * 16.0D, this.size[4] * 16.0D, this.size[5] * 16.0D);
    }

    /**
     * Steps only the input side. If it lands on the output, chgInputDirection moves the output to
     * the opposite side.
     */
    public ConDir rotate() {
    	Direction dir = this.getInputDirection();
    	dir = GlobalFunctions.rotate(dir);

    	return ConDir.chgInputDirection(this, dir);
    }

    public ConDir rotateOut() {
    	Direction idir = this.getInputDirection();
    	Direction odir = this.getOutputDirection();

    	odir = GlobalFunctions.rotate(odir);
    	// A second step skips an output equal to the input. Otherwise chgOutputDirection would
    	// flip the input to the opposite side.
    	if (odir == idir) {
    		odir = GlobalFunctions.rotate(odir);
    	}

    	return ConDir.chgOutputDirection(this, odir);
    }
}

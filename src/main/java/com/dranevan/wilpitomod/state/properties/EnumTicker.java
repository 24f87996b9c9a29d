/*
 * Enumerates eight tick intervals, each with an id, a serialized name, a period in game ticks and
 * a length that is at most half that period.
 */
package com.dranevan.wilpitomod.state.properties;

import net.minecraft.util.IStringSerializable;

public enum EnumTicker implements IStringSerializable{
	TICK2(0,"tick2",2,1),
	TICK4(1,"tick4",4,2),
	TICK5(2,"tick5",5,2),
	TICK10(3,"tick10",10,5),
	SECOND(4,"second",20,10),
	/**
	 * Periods are written in ticks at 20 per second, so seconds5 is 5*20 = 100 ticks and minute is
	 * 1200.
	 */
	SECOND5(5,"seconds5",5*20,10),
	SECOND10(6,"seconds10",10*20,10),
	MUNITE(7,"minute",60*20,10*2);

	private final int id;
	private final String name;
	private final int tick_every;
	private final int tick_length;
	/**
	 * tickcount becomes tick_every and ticklen becomes tick_length, read back through getTickCont
	 * and getTickLenth.
	 */
	private EnumTicker(int id,String name,int tickcount,int ticklen) {
		this.id = id;
		this.name = name;
		this.tick_every = tickcount;
		this.tick_length = ticklen;
	}	
	
	public String toString()  {
		return this.name;
	}

    public int getID(){
    	return this.id;
    }

    public String func_176610_l() {
        return this.name;
    }

    public int getTickCont(){
    	return tick_every;
    }
    public int getTickLenth(){
    	return tick_length;
    }
}

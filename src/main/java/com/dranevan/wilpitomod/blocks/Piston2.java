/*
 * Offers two static methods that take a block and have empty bodies.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.Block;

public class Piston2 {
	public static void addMove2(Block block) {
	}
	
	public static void addMove3(X_Stone block) {
	}

}

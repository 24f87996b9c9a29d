/*
 * Lets a block restrict which sides accept blue power; every side is allowed by default.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

public interface IBluePower {
	default boolean BlueConnecDir(BlockState state,Direction inputDir) {
			return true;
	}
}

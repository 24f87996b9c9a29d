/*
 * Interface giving blocks a burn level of 8 and treating every face as a fire source unless
 * implementers override either default.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface LevelBurnBlock {
	default int getBurnLevel(BlockState state) {
		return 8;
	}
	default boolean isFireSource(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return true;
	}
	
}

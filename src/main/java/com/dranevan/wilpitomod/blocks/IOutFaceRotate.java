/*
 * Interface for blocks that rotate their output face and return the new state.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IOutFaceRotate {
	
	BlockState outfaceRotate(World world, BlockPos pos ,BlockState state);

}

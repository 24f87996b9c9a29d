/*
 * Lets a tile entity hand its Bluetech store to neighbours scanning it.
 */
package com.dranevan.wilpitomod.titeentity;

import net.minecraft.block.BlockState;

public interface ITileExtends {

	public Bluetech getBluetech();
	public void onBlockChange(BlockState newState);
}

package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

/**
 * Interface whose default connection check accepts any direction for any block state.
 */
public interface BluePower {
  default public boolean BlueConnecDir(BlockState state,Direction inputDir){return true;}
}

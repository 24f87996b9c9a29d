/*
 * Lamp block with stone-based properties and its own hardness; it sets its registry name and gives
 * light level 15 only while lit, otherwise 0.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RedstoneLampBlock;

public class LightBlock extends RedstoneLampBlock{
	
	 public LightBlock(String name) {
		 super(Properties.func_200950_a(Blocks.field_150348_b).func_200948_a(0.5f,1.5f));
		 setRegistryName(name);
	 }
	 @Override
	 public int func_149750_m(BlockState state) {
		 return state.func_177229_b(field_196502_a)?15:0;
	 }
	
}

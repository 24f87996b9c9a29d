/*
 * Stairs built from another block, taking its default state and a copy of its properties, with a
 * settable render type that starts as SOLID.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.StairsBlock;

public class ModBlockStairs extends StairsBlock implements IFMyBlock {

	protected MyRenderType renderType = MyRenderType.SOLID;
	public ModBlockStairs(Block block) {
		super(block.func_176223_P(), Block.Properties.func_200950_a(block));
		this.setRenderList(block);

	}

	@Override
	public MyRenderType getRenderType() {
		return this.renderType;
	}

	@Override
	public void setRenderType(MyRenderType type) {
		this.renderType = type;
	}

}

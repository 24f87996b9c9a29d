/*
 * Slab block built from Block.Properties.func_200950_a of a model block. It takes its
 * func_149645_b render type from that block and keeps a MyRenderType for IFMyBlock, which is SOLID
 * until setRenderType changes it.
 */
package com.dranevan.wilpitomod.item;

import com.dranevan.wilpitomod.blocks.IFMyBlock;
import com.dranevan.wilpitomod.blocks.MyRenderType;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;

public class ModSlabBlock extends SlabBlock implements IFMyBlock {
	private final Block modelBlock;
	protected MyRenderType renderType = MyRenderType.SOLID;

	public ModSlabBlock(Block block) {
		super(Block.Properties.func_200950_a(block));
		this.modelBlock = block;
		setRenderList(block);
	}

	@Deprecated
	public BlockRenderType func_149645_b(BlockState state) {
		// Delegates to the model block for this state.
		return modelBlock.func_149645_b(state);
	}
	
	@Override
	public MyRenderType getRenderType() {
		return this.renderType;
	}
	
	@Override
	public void setRenderType(MyRenderType renderType) {
		this.renderType = renderType;
	}

}

/*
 * A block implementing IBluePower, harvested with a pickaxe at level 0. The named constructor
 * builds its own properties, takes its default state from field_176227_L and registers with
 * Piston2.addMove3.
 */
package com.dranevan.wilpitomod.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class X_Stone extends ModBlock implements IBluePower{
	
	/**
	 * Uses the caller's properties and skips the Piston2 registration.
	 */
	public X_Stone(Block.Properties properties){
		super(properties);
	}
	public X_Stone(String name, Block fromBlock){
		super(Block.Properties.func_200945_a(Material.field_151592_s).func_200943_b(0.3F).func_200947_a(SoundType.field_185853_f), name);
		this.func_180632_j(field_176227_L.func_177621_b());
		Piston2.addMove3(this);
	}
	@Nullable@Override
	public ToolType getHarvestTool(BlockState state) {
		return ToolType.PICKAXE;
	}
	@Override
	public int getHarvestLevel(BlockState state) {
		return 0;
	}
}

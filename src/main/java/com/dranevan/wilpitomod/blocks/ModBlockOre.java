/*
 * Ore block that drops a random amount of experience when mined without silk touch, with the range
 * set through setXp.
 */
package com.dranevan.wilpitomod.blocks;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class ModBlockOre extends ModBlock{

	private int minxp=0;
	private int maxxp=0;
	
	public ModBlockOre(Properties builder) {
		super(builder);
	}

	/**
	 * Starts from a copy of a vanilla block's properties, overriding hardness and resistance and
	 * requiring a pickaxe; the mining level goes into toolLevel.
	 */
	public ModBlockOre(String registryName, float hard, float resistance, int toolLevel) {
		super(Properties.func_200950_a(Blocks.field_150412_bA)
			.func_200948_a(hard, resistance)
			.harvestTool(ToolType.PICKAXE)
			);
		this.toolLevel=toolLevel;
		 setRegistryName(registryName);
	}
	
	public int getMinxp(){
		return this.minxp;
	}
	
	/**
	 * Returns this so it can be chained after construction; both values start at 0, which drops no
	 * experience.
	 */
	public ModBlockOre setXp(int min,int max){
		this.minxp=min;
		this.maxxp=max;
		return this;
	}

	public int getMaxxp() {
		return this.maxxp;
	}
	
	protected int getXpCount(Random rand) {
		// A maxxp of zero or less turns experience off whatever minxp holds.
		if(maxxp>0){
			return MathHelper.func_76136_a(rand, minxp, maxxp-minxp+1);
		}else{
			return 0;
		}
	}
    
    /**
     * Drops experience unless the block was mined with silk touch.
     */
	@Override
	public int getExpDrop(BlockState state, IWorldReader reader, BlockPos pos,int fortune, int silktouch) {
		return silktouch == 0 ? this.getXpCount(RANDOM) : 0;
	}

}

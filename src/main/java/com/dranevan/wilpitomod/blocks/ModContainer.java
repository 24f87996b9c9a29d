/*
 * Abstract base for container-style blocks: it renders as a normal model, refuses pathfinding
 * through it and derives a comparator value from the tile entity's inventory at its position.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.inventory.container.Container;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class ModContainer extends ModBlock{

	public ModContainer(Block baseBlock, String name) {
		super(baseBlock, name);
	}

	public ModContainer(Properties properties, String name) {
		super(properties, name);
	}
	public static boolean hasSolidSideOnTop(IBlockReader worldIn, BlockPos pos){
		return false;
	}
	/**
	 * True when the position receives redstone power from any side.
	 */
	public boolean getPowerInput(World worldIn, BlockPos pos, BlockState state){
		return worldIn.func_175640_z(pos);
	}
	public boolean func_149740_M(BlockState state){
		return false;
	}
	
	/**
	 * The comparator level is computed from the contents of the tile entity at pos, which is
	 * passed as is.
	 */
	public int func_180641_l(BlockState state, World worldIn, BlockPos pos) {
		return Container.func_178144_a(worldIn.func_175625_s(pos));
	}
	@Override
	public BlockRenderType func_149645_b(BlockState state){
		return BlockRenderType.MODEL;
	}
	@Override
	public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type){
		return false;
	}
}

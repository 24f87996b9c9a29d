/*
 * A pickaxe-mined block backed by a TileEntityBlueStone inventory. Right-clicking on the server
 * opens that inventory's container. Replacing the block with a different one drops every non-empty
 * stack and then removes the tile entity.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueStone;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class BlueOreBlock extends ModBlock implements IBluePower{

	public BlueOreBlock(Properties properties) {
		super(properties);
	}
	
	@Nullable
	public ToolType getHarvestTool(BlockState state) {
		return ToolType.PICKAXE;
	}
	public boolean hasTileEntity(BlockState state) {
		return true;
	}
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
   {
      // Only a change to a different block drops the items and removes the tile entity. A state
      // change of the same block keeps the inventory and forwards the new state. Neighbours are
      // notified either way.
      if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c())
      {
    	  TileEntityBlueStone tile = (TileEntityBlueStone) worldIn.func_175625_s(pos);
    	  for (int i = 0;i < tile.func_70302_i_();i++) {
    		  ItemStack stack = tile.func_70301_a(i);
    		  if (!stack.func_190926_b()) {
    			  BlueOreBlock.func_180635_a(worldIn, pos, stack);
    		  }
    	  }
    	  
         worldIn.func_175713_t(pos);
      }
      else {
    	  TileEntityBlueStone tile = (TileEntityBlueStone) worldIn.func_175625_s(pos);
    	  tile.onBlockChange(newState);
      }
      

      worldIn.func_195593_d(pos, newState.func_177230_c());
   }
	
	public int getHarvestLevel(BlockState state) {
		return 0;
	}
	
	public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
		
		return true;
	}
	
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hitResult) {
		// The client returns SUCCESS without acting. The server opens the container, records the
		// INSPECT_BLUESTONE stat, and returns SUCCESS even when no TileEntityBlueStone is present.
		if (worldIn.field_72995_K) {
		      return ActionResultType.SUCCESS;
		   } else {
		      TileEntity tileentity = worldIn.func_175625_s(pos);
		      if (tileentity instanceof TileEntityBlueStone) {
		    	 player.func_213829_a((TileEntityBlueStone) tileentity);
		         player.func_195066_a(MyTileEntityType.INSPECT_BLUESTONE);
		      }

		      return ActionResultType.SUCCESS;
		   }
		
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return MyTileEntityType.BLUESTONE.func_200968_a();
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// A cube inset by 0.01 pixel on every face, so the shape stays just inside the full block.
		return Block.func_208617_a(0.01, 0.01, 0.01, 15.99, 15.99, 15.99);
	}
	
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}
}

/*
 * Declares the contract for blocks that move items between neighbours, plus static helpers that
 * classify the blocks around a position. hasInput and hasOutput say whether one face of a block
 * takes or gives items. They hand the question to the block itself when it implements this
 * interface, and otherwise inspect hoppers, droppers, dispensers and inventory tile entities.
 * getOutputs and getInputs scan all six neighbours and return a priority per direction, indexed in
 * Direction's index order, for callers to choose where to push or pull items.
 */
package com.dranevan.wilpitomod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.DispenserBlock;
import net.minecraft.block.DropperBlock;
import net.minecraft.block.HopperBlock;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.state.BooleanProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public interface IItemTransporting {
	
	static final BooleanProperty XINFIX=BooleanProperty.func_177716_a("xinfix");
	static final BooleanProperty XOUTFIX=BooleanProperty.func_177716_a("xoufix");
	
	/**
	 * The SHAPE_IN shapes are 6x6 arms running from the centre (8) to one face. Their use is left
	 * to implementers.
	 */
	static final VoxelShape SHAPE_IN_UP=Block.func_208617_a(5.0D,8.0D,5.0D,11.0D,16.0D,11.0D);
	static final VoxelShape SHAPE_IN_DOWN=Block.func_208617_a(5.0D,0.0D,5.0D,11.0D,8.0D,11.0D);
	static final VoxelShape SHAPE_IN_EAST=Block.func_208617_a(8.0D,5.0D,5.0D,16.0D,11.0D,11.0D);
	static final VoxelShape SHAPE_IN_WEST=Block.func_208617_a(0.0D,5.0D,5.0D,8.0D,11.0D,11.0D);
	static final VoxelShape SHAPE_IN_SOUTH=Block.func_208617_a(5.0D,5.0D,8.0D,11.0D,11.0D,16.0D);
	static final VoxelShape SHAPE_IN_NORTH=Block.func_208617_a(5.0D,5.0D,0.0D,11.0D,11.0D,8.0D);
	
	/**
	 * The SHAPE_OUT arms are thinner (5.5 to 10.5) and reach 2 pixels past the face, from 8 to 18
	 * or from -2 to 8.
	 */
	static final VoxelShape SHAPE_OUT_UP=Block.func_208617_a(5.5D,8.0D,5.5D,10.5D,18.0D,10.5D);
	static final VoxelShape SHAPE_OUT_DOWN=Block.func_208617_a(5.5D,-2.0D,5.5D,10.5D,8.0D,10.5D);
	static final VoxelShape SHAPE_OUT_EAST=Block.func_208617_a(8.0D,5.5D,5.5D,18.0D,10.5D,10.5D);
	static final VoxelShape SHAPE_OUT_WEST=Block.func_208617_a(-2.0D,5.5D,5.5D,8.0D,10.5D,10.5D);
	static final VoxelShape SHAPE_OUT_SOUTH=Block.func_208617_a(5.5D,5.5D,8.0D,10.5D,10.5D,18.0D);
	static final VoxelShape SHAPE_OUT_NORTH=Block.func_208617_a(5.5D,5.5D,-2.0D,10.5D,10.5D,8.0D);
	
	boolean hasOutputDirection( IWorld worldIn, BlockPos pos, BlockState cur_state, Direction dir);
	
	boolean hasInputDirection( IWorld worldIn, BlockPos pos, BlockState cur_state, Direction dir);
	
	/**
	 * canOutputDirection and canInputDirection return byte priorities that getInputs and
	 * getOutputs copy into their arrays; dir is the face that looks back at the scanned position.
	 */
	byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction dir);
	
	boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction dir);
	
	boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction dir);
	
	byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction dir);
	
	BlockState iofix(World worldIn, BlockPos pos, BlockState state);
	
	/**
	 * A hopper, dropper or dispenser refuses the face its facing property points to; for other
	 * non-transporters the answer comes from the tile entity or the block type.
	 */
	public static boolean hasInput(IWorld worldIn,BlockPos pos,BlockState state, Direction dir){
		final Block block=state.func_177230_c();
		if(block instanceof IItemTransporting) {
			return ((IItemTransporting) block).hasInputDirection(worldIn, pos, state, dir);
		}
		if ((block == Blocks.field_150438_bZ) && (state.func_177229_b(HopperBlock.field_176430_a) == dir)){
			return false;
		}
		if((block == Blocks.field_150409_cd) && (state.func_177229_b(DropperBlock.field_176441_a) == dir)){
			return false;
		}
		if((block == Blocks.field_150367_z) && (state.func_177229_b(DispenserBlock.field_176441_a) == dir)){
			return false;
		}
		// A sided inventory accepts only when it exposes at least one slot on dir; with none it
		// falls through to the block-type test, while a plain inventory accepts on every face.
		TileEntity te=worldIn.func_175625_s(pos);
		if(te==null && block instanceof ContainerBlock) {
			state.createTileEntity(worldIn);
			}
		if (te instanceof ISidedInventory){
			ISidedInventory sidedItemHandler = (ISidedInventory)te;
			if(sidedItemHandler.func_180463_a(dir).length>0){
				return true;
			}
		}
		else if (te instanceof IInventory){
			return true;
		}
		if(block instanceof IInventory){
			return true;
		}
		return false;
	}
	
	/**
	 * Outside this interface only a hopper counts as emitting, and only through the face its
	 * facing property points to.
	 */
	public static boolean hasOutput(IWorld worldIn, BlockPos pos, BlockState cur_state, Direction dir){
		if(cur_state.func_177230_c() == Blocks.field_150438_bZ && cur_state.func_177229_b(HopperBlock.field_176430_a)==dir){
			return true;
		}
		if(cur_state.func_177230_c() instanceof IItemTransporting) {
			return ((IItemTransporting) cur_state.func_177230_c()).hasOutputDirection(worldIn, pos, cur_state, dir);
		}
				
		else{
			return false;
		}
	}
	
	/**
	 * oprio[i] ends as the neighbour's canInputDirection toward pos, 2 for a hopper not pointing
	 * back or any inventory tile entity, and 0 otherwise.
	 */
	public static int[] getOutputs( World worldIn, BlockPos pos){
		int oprio[]={0,0,0,0,0,0};
		for(int i=0; i<6; i++){
			oprio[i]=0;
			BlockState state2;
			Block block2;
			Direction dir=Direction.func_82600_a(i);
			BlockPos pos2= pos.func_177972_a(dir);
			state2=worldIn.func_180495_p(pos2);
			block2=state2.func_177230_c();
	
			if(block2 instanceof IItemTransporting) {
				oprio[i]=((IItemTransporting) block2).canInputDirection(worldIn, pos2, state2, dir.func_176734_d());
			}
			else if(block2 == Blocks.field_150438_bZ && dir!=Direction.UP){
				if(state2.func_177229_b(HopperBlock.field_176430_a) == dir.func_176734_d()){
					oprio[i]=0;
				}
				else{
					oprio[i]=2;
				}
			}
			else{
				TileEntity te2=worldIn.func_175625_s(pos2);
				if(!(te2==null)&&(te2 instanceof IInventory)){
					oprio[i]=2;
				}
			}
		}
		return oprio;
	}
	
	/**
	 * Mirror of getOutputs: a transporter reports its canOutputDirection toward pos, and a hopper
	 * scores 2 when pointing at pos and 1 otherwise. Every other block, inventories included,
	 * stays 0.
	 */
	public static int[] getInputs( World worldIn, BlockPos pos){
		int iprio[]={0,0,0,0,0,0};
		
		for(int i=0; i<6; i++){
			iprio[i]=0;
			BlockState state2;
			Block block2;
			Direction dir=Direction.func_82600_a(i);
			BlockPos pos2= pos.func_177972_a(dir);
			state2=worldIn.func_180495_p(pos2);
			block2=state2.func_177230_c();
	
			if(block2 instanceof IItemTransporting) {
				iprio[i]=((IItemTransporting) block2).canOutputDirection(worldIn, pos2, state2, dir.func_176734_d());
			}
			else if(block2 == Blocks.field_150438_bZ){
				if(state2.func_177229_b(HopperBlock.field_176430_a) == dir.func_176734_d()){
					iprio[i]=2;
				}
				else{
					iprio[i]=1;
				}
			}
		}
		return iprio;
	}
	
}

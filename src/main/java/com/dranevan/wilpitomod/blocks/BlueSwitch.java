/*
 * Defines a horizontally facing switch block with an ON flag that right-click toggles; its tile
 * entity is made from BLUEWIRE and used as a TileEntityWire. Placement takes the player's
 * horizontal facing. Neighbour changes and same-block state changes, including each toggle, are
 * passed to the tile through onBlockChange. Every replacement then notifies the neighbours.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityWire;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlueSwitch extends ModBlock {
	/**
	 * Only the four horizontal directions.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
	public static final BooleanProperty ON = BooleanProperty.func_177716_a("on");
	public BlueSwitch(String name,Block likeBlock) {
		// Copies likeBlock's properties and marks the block not solid, since its slab shape does
		// not fill the block.
		super(Properties.func_200950_a(likeBlock).func_226896_b_(),name);
		// The default state faces NORTH and is switched on.
		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_206870_a(FACING, Direction.NORTH)
				.func_206870_a(ON, true));
		Piston2.addMove2(this);
	}
	
	 @Override
	    public boolean hasTileEntity(BlockState state) {
	        return true;
	    }
	
	@Override
	@Deprecated
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		// Swapping to another block removes the tile; a new state of this same block, such as a
		// toggle, goes to the tile instead.
		if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
			worldIn.func_175713_t(pos);
		}else {
			TileEntityWire tile = (TileEntityWire) worldIn.func_175625_s(pos);
			tile.onBlockChange(newState);
		}
		   // Runs in both cases, so neighbours re-read this position after a removal or a toggle.
		   worldIn.func_195593_d(pos, newState.func_177230_c());
	}
	
    @Override
	public int getHarvestLevel(BlockState state) {
		// Level 0, the lowest tool tier, is enough to harvest it.
		return 0;
	}
    
    @Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return MyTileEntityType.BLUEWIRE.func_200968_a();
	}

	//配置、方向決定
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Uses the placing player's horizontal facing rather than the clicked face.
		Direction face = context.func_195992_f();
		return this.func_176223_P().func_206870_a(FACING, face);
	}

	//隣接ブロック更新
	@Override
	@Deprecated
	public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
		// Block updates take the same path as tile-entity neighbour changes.
		this.onNeighborChange(state, worldIn, pos, fromPos);
	}
	@Override
	public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
		
		TileEntityWire tile =(TileEntityWire) world.func_175625_s(pos);
		// The tile only gets this block's current state, not which neighbour changed.
		tile.onBlockChange(state);
		
	}
	// Right-click flips ON on the server, as a lever flips its power.
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		if (!worldIn.field_72995_K)
			worldIn.func_180501_a(pos, state.func_177231_a(ON), 3);
		return ActionResultType.SUCCESS;
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Both properties must be registered for the default state and the toggle to set them.
		builder.func_206894_a(FACING,ON);
	}
	
	@Override
	@Deprecated
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// The same flat box, 5 pixels high, for every facing and ON value.
		return Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 5.0D, 16.0D);
	}
	
	@Override
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Not treated as a full solid cube, which fits its thin shape.
		return false;
	}
    
	@Override
	public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
		// Mobs never spawn on this block.
		return false;
	}
}

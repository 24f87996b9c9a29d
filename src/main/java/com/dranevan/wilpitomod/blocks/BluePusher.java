/*
 * A directional item pusher: FACING is its only output side and every other side is an input.
 * XOUTFIX pins the facing so neighbour updates do not turn it. Placement and neighbour updates
 * choose the facing from adjacent IItemTransporting blocks, recompute XOUTFIX through iofix, and
 * pass the new state and the getPowerInput value to the TileEntityBluePusher. The can/has/set
 * methods report, per side, whether items may go in or out.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBluePusher;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BluePusher extends ModContainer implements IItemTransporting{

	public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
	
	public BluePusher(String name,Block likeBlock) {
		// Copies likeBlock's properties with hardness and resistance set to 0.5; new pushers face
		// NORTH.
		super(Block.Properties.func_200950_a(likeBlock).func_200943_b(0.5f), name);
		this.func_180632_j(
	         (((this.field_176227_L.func_177621_b())
	            .func_206870_a(FACING, Direction.NORTH))));
		
		Piston2.addMove2(this);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState,
			boolean isMoving) {
		// Items drop only on a server world and only when the block becomes a different one. A
		// same-block state change just forwards the new state to the tile entity.
		if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
			
			if (worldIn instanceof ServerWorld) {
				TileEntityBluePusher tile = (TileEntityBluePusher) worldIn.func_175625_s(pos);
				for (int i = 0;i < tile.func_70302_i_();i++) {
		    		  ItemStack stack = tile.func_70301_a(i);
		    		  if (!stack.func_190926_b()) {
		    			  BluePusher.func_180635_a(worldIn, pos, stack);
		    		  }
		    	  }
			}
	    	  
	         worldIn.func_175713_t(pos);
	      }
	      else {
	    	  TileEntityBluePusher tile = (TileEntityBluePusher) worldIn.func_175625_s(pos);
	    	  tile.onBlockChange(newState);

	      }
	}
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		Direction face = context.func_196010_d();
		BlockState state = this.func_176223_P().func_206870_a(FACING, face);
		BlockPos pos = context.func_195995_a();
		// The tile entity may be absent while the placement state is built, so the power value is
		// stored only when one exists.
		boolean power = this.getPowerInput(world, pos, state);
		
		TileEntityBluePusher tile = (TileEntityBluePusher) world.func_175625_s(pos);
		if (tile!=null) {
			tile.setRedpower(power);
		}
		
		
		BlockState ostate = world.func_180495_p(pos.func_177972_a(face));
		// If the block in front already takes input on the side facing this pusher, the looked-at
		// facing is kept and pinned.
		boolean ofix = IItemTransporting.hasInput(world, pos.func_177972_a(face), ostate, face.func_176734_d());
 		if (ofix) {
			return state.func_206870_a(XOUTFIX, true);
		}

		// Otherwise the first direction index valued 2 becomes the facing and is pinned; failing
		// that, the first valued 1 becomes the facing unpinned. Example: {0,1,0,2,0,0} gives SOUTH
		// (index 3) with XOUTFIX true; {0,1,0,0,0,0} gives UP with XOUTFIX false.
		int[] odir = IItemTransporting.getOutputs(world, pos);

		for (int i = 0;i < 6;i++) {
			if (odir[i]==2) {
				face = Direction.func_82600_a(i);
				ofix=true;
				break;
			}
		}
		
		if (!ofix) {
			for (int i = 0;i < 6;i++) {
				if (odir[i]==1) {
					face = Direction.func_82600_a(i);
					break;
				}
			}
		}
		
		state = state.func_206870_a(FACING, face).func_206870_a(XOUTFIX, ofix);
		return state;
	}

	public void onNeighborChange(BlockState state,IWorldReader world, BlockPos pos, BlockPos neighbor) {
		boolean power = this.getPowerInput((World) world, pos, state);
		TileEntityBluePusher tile = (TileEntityBluePusher) world.func_175625_s(pos);
		tile.setRedpower(power);
		
		
		// fromdir : 이 블럭에서 이웃블럭을 향하는 면
		Direction fromdir = Direction.func_176737_a(neighbor.func_177958_n() - pos.func_177958_n(),
				neighbor.func_177956_o() - pos.func_177956_o(), neighbor.func_177952_p() - pos.func_177952_p());

		// A neighbour taking input from this side can turn the facing toward itself, but only
		// along the current facing axis. A pinned pusher returns here without running iofix or
		// writing the state.
		if(IItemTransporting.hasInput((World) world, neighbor, world.func_180495_p(neighbor), fromdir.func_176734_d())) {
			Direction out = state.func_177229_b(FACING);

			if (fromdir == out || fromdir == out.func_176734_d()) {
				if (state.func_177229_b(XOUTFIX)) {
					return;
				}
				state = state.func_206870_a(FACING, fromdir);
			}
		}
		
		// iofix recomputes XOUTFIX for the final facing. Flag 2 sends the state to clients without
		// a block update, and the tile entity then gets that same state.
		state = iofix((World) world,pos, state);
		((World) world).func_180501_a(pos, state, 2);
		tile.onBlockChange(state);
	}
	
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(BluePusher.FACING,XOUTFIX);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hitResult) {
		if (worldIn.field_72995_K) {
			return ActionResultType.SUCCESS;
		} else {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntityBluePusher) {
				player.func_213829_a((TileEntityBluePusher) tileentity);
				player.func_195066_a(MyTileEntityType.INSPECT_BLUEPUSHER);
			}

			return ActionResultType.SUCCESS;
		}

	}

	@Deprecated
	public BlockState func_185499_a(BlockState state, Rotation rot) {
	    // The rot argument is not read; the new facing is what ModBlock.rotateDir6 returns for the
	    // current one.
	    state = state.func_206870_a(FACING,ModBlock.rotateDir6(state.func_177229_b(FACING)));
		return state;
	}

	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}

	public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
		return false;
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		/*
		 * RenderType: ENTITYBLOCK_ANIMATED, INVISIBLE, MODEL
		 * 
		 */
		return BlockRenderType.MODEL;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return MyTileEntityType.BLUEPUSHER.func_200968_a();
	}

	@Override
	public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// out
		Direction face = state.func_177229_b(FACING);
    	if (direction == face) {
    		return true;
    	}    	
    	return false;
	}

	@Override
	public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// in
		Direction face = state.func_177229_b(FACING);
    	if (direction != face) {
    		return true;
    	}
    	
    	return false;
	}
	
	@Override
	public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		if (state.func_177229_b(XOUTFIX)) {
			return 0;
		}
		if (face != direction) {
			return 2;		
		}
		else {
			return 1;
		}
	}

	@Override
	public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		if (direction == face) {
			return 2;
		}
		else {			
			if (state.func_177229_b(XOUTFIX)) {
				return 0;
			}
			
			return 1;
		}
	}

	@Override
	public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		state = state.func_206870_a(FACING, direction);
		// Flag 3 updates neighbours and syncs clients; XOUTFIX keeps its old value.
		worldIn.func_180501_a(pos, state, 3);
		return true;
	}

	@Override
	public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		// Input sides follow from FACING, so a request to set one on its own is refused.
		return false;
	}

	public boolean func_149740_M(BlockState state) {
		return true;
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		
		VoxelShape shape = null;
		// Each case is a body cut back 2 to 3 pixels on the facing side plus the matching output
		// shape from BlueSorter.
		switch (state.func_177229_b(FACING)) {
		case UP:
			shape = Block.func_208617_a(0, 0, 0, 16, 14, 16);
			shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_UP);
			break;

		case DOWN:
			shape = Block.func_208617_a(0, 2, 0, 16, 16, 16);
			shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_DOWN);
			break;

		case WEST:
			shape = Block.func_208617_a(2, 0, 0, 16, 16, 16);
			shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_WEST);
			break;

		case EAST:
			shape = Block.func_208617_a(0, 0, 0, 13, 16, 16);
			shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_EAST);
			break;

		case NORTH:
			shape = Block.func_208617_a(0, 0, 2, 16, 16, 16);
			shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_NORTH);
			break;

		case SOUTH:
			shape = Block.func_208617_a(0, 0, 0, 16, 16, 14);
			shape = VoxelShapes.func_197872_a(shape, BlueSorter.SHAPE_OUT_SOUTH);
			break;

		default:
			break;
		}

		return shape;
	}

	@Override
	public BlockState iofix(World world, BlockPos pos, BlockState state) {
		// iface holds FACING, the output side, and ipos is the block behind the pusher.
		Direction iface = state.func_177229_b(FACING);
    	BlockPos ipos = pos.func_177972_a(iface.func_176734_d());
    	BlockState iState = world.func_180495_p(ipos);
    	boolean ifix = IItemTransporting.hasOutput(world, ipos, iState, iface);
    	//iface 가 outputdirection이면 true
    	
    	if (!ifix) {
    		BlockPos opos = pos.func_177972_a(iface);
    		BlockState oState = world.func_180495_p(opos);
    		ifix = IItemTransporting.hasInput(world, opos, oState, iface.func_176734_d());
    		// opos의 iface.func_176734_d()가 inputdirection
    	}
 	
		// XOUTFIX is true when the block behind outputs into this pusher or the block in front
		// takes input from it. The tile entity is told only if it exists.
		state = state.func_206870_a(XOUTFIX,ifix);
		TileEntityBluePusher tile = (TileEntityBluePusher) world.func_175625_s(pos);
		if (tile!=null) {
			tile.onBlockChange(state);
		}
		
		return state;
	}
}

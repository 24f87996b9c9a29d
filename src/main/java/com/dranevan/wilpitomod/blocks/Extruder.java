/*
 * A two-block machine whose parts share one state layout. FACING gives orientation, IOSIDE marks
 * the part that takes input from above and whose TileEntityExtruder holds the inventory and GUI,
 * and WORKING is an activity flag set through setBurnstate. getOtherBlocks finds the partner part
 * from FACING and IOSIDE, and both removal and right-click use that relation to reach the IOSIDE
 * part's tile entity. Item transport allows output only on the FACING side and input only on top
 * of the IOSIDE part. Neighbor updates push the power read by getPowerInput to the tile entity and
 * re-run iofix.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityExtruder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.network.DebugPacketSender;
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Extruder extends ModContainer implements IItemTransporting,IFMyBlock,IBluePower,IMultipartblock{
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;  // プロパティ【ブロックの向き】
	/**
	 * True on the part that takes input from above and owns the shared inventory; the other part
	 * sits one block ahead of it in the FACING direction.
	 */
	public static final BooleanProperty IOSIDE = BooleanProperty.func_177716_a("ioside");
	public static final BooleanProperty WORKING = BooleanProperty.func_177716_a("working");

	/**
	 * Placement only overrides FACING, so a newly placed state keeps IOSIDE and WORKING false as
	 * set here.
	 */
	public Extruder(Properties properties) {
		super(properties.func_226896_b_(), "extruder");
		this.setMyRenderType(MyRenderType.CUTOUT);
		this.func_180632_j(this.field_176227_L.func_177621_b()
				 .func_206870_a(FACING, Direction.NORTH).func_206870_a(WORKING,false).func_206870_a(IOSIDE,false));
	}
	@Override
	public int getPartCount() {
		// Two parts: this block plus the single position getOtherBlocks returns.
		return 2;
	}
	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}
	@Override
	public List<BlockPos> getOtherBlocks(World worldin, BlockPos pos, BlockState state) { 
		List<BlockPos> blocklist = new ArrayList<BlockPos>(1);
		if(state.func_177229_b(IOSIDE)) {
			blocklist.add(pos.func_177972_a(state.func_177229_b(FACING)));
		}else {
			blocklist.add(pos.func_177972_a(state.func_177229_b(FACING).func_176734_d()));
		}
		return blocklist;
	}
	
	@Override
	public boolean rotateBlock(World worldin, BlockPos pos) {
		return false;
	}
	@Override
	public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        // Items leave only through the FACING side, and on either part, since IOSIDE is not
        // consulted.
        if(direction == state.func_177229_b(FACING)) {
        	return true;
        }
		return false;
	}

	@Override
	public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
	    // Only the IOSIDE part accepts input, and only from above; the two setters and the byte
	    // query below apply the same rule.
	    if(direction == Direction.UP &&  state.func_177229_b(IOSIDE)) 
	    	{return true;}
		return false;
	}

	@Override
	public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        if(direction == state.func_177229_b(FACING)) {
        	// Returns 2 for the FACING side and 0 elsewhere, the byte form of hasOutputDirection's
        	// rule.
        	return 2;
        }
		return 0;
	}

	@Override
	public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
        if(direction == state.func_177229_b(FACING)) {
        	return true;
        }
		return false;
	}

	@Override
	public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
	    if(direction == Direction.UP &&  state.func_177229_b(IOSIDE)) 
	    	{return true;}
		return false;
	}

	@Override
	public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
	    if(direction == Direction.UP &&  state.func_177229_b(IOSIDE)) 
	    	{return 2;}
		return 0;
	}
	
	@Override
	public BlockState iofix(World worldIn, BlockPos pos,BlockState state) {
		
		// The state comes back unchanged, so placement, neighbor updates and post-placement
		// updates keep whatever state they pass in.
		return state;
	}
	
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Full removal runs only when the block is replaced by a different one; a state change of
        // this same block just forwards the new state to its tile entity.
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c())) {
           	 // Items are dropped only in a server world; on a client only the block cleanup below
           	 // runs.
           	 if (worldIn instanceof ServerWorld) {

               	 BlockPos pos1 = pos;
				// A non-IOSIDE part steps back against FACING to reach the IOSIDE part that holds
				// the inventory.
				if (!state.func_177229_b(IOSIDE)) {
      			pos1=pos.func_177972_a(state.func_177229_b(FACING).func_176734_d());
      		}
               TileEntityExtruder tile=(TileEntityExtruder) worldIn.func_175625_s(pos1);
               if(tile!=null) {
	               // Drops every slot except the last two at the IOSIDE part's position; with two
	               // or fewer slots the loop body never runs.
	               for(int i=0; i < tile.func_70302_i_()-2; ++i) {
	                   ItemStack stack =tile.func_70301_a(i);
	                   if (!stack.func_190926_b()) {
	                	   func_180635_a(worldIn, pos1, stack);
	                   }
	               }
	               // Emptied, so removing the I/O part below drops nothing again.
	               tile.func_174888_l();
               }
           }
           // Removes this part's tile entity, then sets each partner position to air and removes
           // its tile entity, so breaking either part clears both.
           worldIn.func_175713_t(pos);
           for(BlockPos pos1 : getOtherBlocks(worldIn, pos, state)) {
	           worldIn.func_175656_a(pos1, Blocks.field_150350_a.func_176223_P());
	           worldIn.func_175713_t(pos1);
           }
           worldIn.func_217377_a(pos, false);
        }else {
       	 	// Same-block state change: the cast requires the tile at pos to be a
       	 	// TileEntityExtruder, which receives the new state.
       	 	TileEntityExtruder tile = (TileEntityExtruder) worldIn.func_175625_s(pos);
       	 	tile.onBlockChange(newState);
        }
    } 
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world=context.func_195991_k();
		// FACING is set opposite the placer's nearest looking direction, so the front faces the
		// player.
		Direction face=context.func_195992_f().func_176734_d();
		BlockState state= this.func_176223_P().func_206870_a(FACING,face);

		BlockPos pos=context.func_195995_a();
		state=this.iofix(world, pos,state);
		
		return state;
	}

	@Override
	public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
	    	// Sends a neighbor-update debug packet and then delegates to onNeighborChange.
	    	DebugPacketSender.func_218806_a(worldIn, pos);
	    	onNeighborChange(state,worldIn,pos,fromPos);
	}

	@Override
	public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos,BlockPos neighbor) {
		// Power is read before the tile check. A missing tile entity ends the update without
		// touching the state.
		boolean  power = getPowerInput((World) world, pos, state);
		TileEntity tile=world.func_175625_s(pos);
		if(tile == null) {return;}
		((TileEntityExtruder) tile).setRedpower(power);

		BlockState newstate=iofix((World) world, pos, state);
		// The state is written only when iofix returns a different object. Flag 2 sends it to
		// clients, and the render range is refreshed for the old and new states.
		if(newstate != state) {
			((World) world).func_180501_a(pos,newstate, 2);
	        ((World) world).func_225319_b(pos, state, newstate);
		}
	} 
	
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    	 builder.func_206894_a(IOSIDE,FACING,WORKING);
    }

	@SuppressWarnings("deprecation")
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // On the client the click counts as handled without opening anything; the GUI is opened on
        // the server.
        if (worldIn.field_72995_K) {
           return ActionResultType.SUCCESS;
        } else {
      		// As in removal, a non-IOSIDE part redirects one block back to the IOSIDE part, so
      		// clicking either part opens the same inventory.
      		if (!state.func_177229_b(IOSIDE)) {
      			pos=pos.func_177972_a(state.func_177229_b(FACING).func_176734_d());
      		}
           TileEntity tileentity = worldIn.func_175625_s(pos);
           if (tileentity instanceof TileEntityExtruder) {
              player.func_213829_a((TileEntityExtruder)tileentity);
              // After the container opens, the player's INSPECT_EXTRUDER statistic is incremented.
              player.func_195066_a(MyTileEntityType.INSPECT_EXTRUDER);
           }
           return ActionResultType.SUCCESS;
        }
	}
	
	/**
	 * Rewrites only WORKING on the state currently at pos, with flag 3 so clients are updated and
	 * neighbors notified. pos must hold an Extruder, because the property is applied directly.
	 */
	public static void setBurnstate(World worldIn,BlockPos pos,boolean burn) {
		BlockState state=worldIn.func_180495_p(pos);
		state= state.func_206870_a(WORKING, burn);
		worldIn.func_180501_a(pos, state, 3);

	}
	@Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
     }
    @Override
    public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
        return false;
     }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }
    
    @Override
    public TileEntity createTileEntity(BlockState state,IBlockReader world) {
        return MyTileEntityType.EXTRUDER.func_200968_a();
    }
    @Override
	public boolean func_149740_M(BlockState state) {
	       // Comparator input is enabled for every state.
	       return true;
	}
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {  	
    	// Every change to a neighboring shape is passed through iofix before the state is kept.
    	stateIn=this.iofix((World) worldIn,currentPos,stateIn);
    	return stateIn;
    }
}

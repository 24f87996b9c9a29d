/*
 * Defines a furnace block backed by a fourteen-slot TileEntityBlueFurnace. Its state holds the
 * front (FACING), the output side (OUTFACE), LIT, BLUE and XOUTFIX. Placement and neighbour
 * changes pass redstone power to the tile and link a blue frypen standing directly above into the
 * tile's frypen field, or clear that link. autorotate then picks OUTFACE from the codes
 * IItemTransporting reports for the neighbours, the new state is written, and the tile receives it
 * through onBlockChange. setBurnstate writes LIT and BLUE together, and the client shows flames
 * and sound only while the furnace is lit and not blue.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityBlueFurnace;
import com.dranevan.wilpitomod.titeentity.TileEntityFrypen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Furnace block that holds a fourteen-slot tile. It takes items in on every side except the front
 * (FACING) and the top, and sends them out only through OUTFACE.
 */
public class BlueFurnace extends ModContainer implements IItemTransporting  {
	
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
	public static final BooleanProperty LIT = RedstoneTorchBlock.field_196528_a;
	/**
	 * Unlike FACING, this property may take all six directions. Neither setOutputDirection nor the
	 * scans in autorotate ever choose UP.
	 */
	public static final DirectionProperty OUTFACE = DirectionProperty.func_196962_a("outface", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	/**
	 * When set, randomDisplayTick shows nothing, even while LIT.
	 */
	public static final BooleanProperty BLUE = BooleanProperty.func_177716_a("blue");
	public BlueFurnace() {
		super(Blocks.field_150460_al, "blue_furnace");
		
		// Built from the base state, so OUTFACE and XOUTFIX keep their property defaults.
		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_206870_a(FACING, Direction.NORTH)
				.func_206870_a(LIT, false)
				.func_206870_a(BLUE, false)
				);
		
		Piston2.addMove2(this);
	}
	
	public boolean hasTileEntity(BlockState state) {
		return true;
	}
	
	/**
	 * When the block itself is swapped, the server drops every non-empty slot and the tile is
	 * removed. A change of state only is passed to the tile through onBlockChange instead.
	 */
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
			if (worldIn instanceof ServerWorld) {
				TileEntityBlueFurnace tile = (TileEntityBlueFurnace)worldIn.func_175625_s(pos);
				// The count of 14 has to match the furnace tile's slot count. The cast throws if
				// the tile is missing.
				for(int i = 0; i < 14; i++) {
					ItemStack stack = tile.func_70301_a(i);
					if (!stack.func_190926_b()) {
						this.func_180635_a(worldIn, pos, stack);
					}
				}
			}
			worldIn.func_175713_t(pos);
		} else {
			TileEntityBlueFurnace tile = (TileEntityBlueFurnace)worldIn.func_175625_s(pos);
			tile.onBlockChange(newState);
		} 
	}
	
	/**
	 * FACING is set opposite the player's horizontal facing, so the front faces the player.
	 */
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		Direction oface = context.func_195992_f();
		BlockState state = this.func_176223_P().func_206870_a(FACING, oface.func_176734_d());
		
		BlockPos pos = context.func_195995_a();
		boolean power = getPowerInput(world, pos, state);
		TileEntityBlueFurnace tile = (TileEntityBlueFurnace) world.func_175625_s(pos);
		
		// The lookup may give null during placement. Redstone power and the frypen link are set
		// only if a tile already exists at pos.
		if(tile != null) {
			tile.setRedpower(power);			
			
		TileEntity tileFrypen = world.func_175625_s(pos.func_177984_a());
		// Both the tile type and the block above must match; otherwise the link is cleared.
		if(tileFrypen instanceof TileEntityFrypen && world.func_180495_p(pos.func_177984_a()).func_177230_c() == ModBlock.BLUE_FRYPEN) {
			tile.frypen = (TileEntityFrypen) tileFrypen;
		}else {
			tile.frypen = null;
		}
		}
		state = autorotate(world, pos, state);
        
        return state;
	}
	
	public void onNeighborChange(BlockState state,IWorldReader world, BlockPos pos, BlockPos neighbor) {
		// Power is read again on every neighbour change, whatever side it came from. The cast
		// requires a TileEntityBlueFurnace at pos.
		boolean power = getPowerInput((World) world, pos, state);
		TileEntityBlueFurnace tile = (TileEntityBlueFurnace) world.func_175625_s(pos);
		tile.setRedpower(power);
		
		// The frypen link is rebuilt, or cleared when no frypen stands there, only when the change
		// came from the block directly above.
		if(neighbor.func_177956_o() == pos.func_177956_o()+1) {
			
			// tileFurnace is the same tile as tile, fetched a second time.
			TileEntity tileFurnace = world.func_175625_s(pos);
			TileEntity tileFrypen = world.func_175625_s(pos.func_177984_a());
			if(tileFrypen instanceof TileEntityFrypen && world.func_180495_p(pos.func_177984_a()).func_177230_c() == ModBlock.BLUE_FRYPEN) {

				((TileEntityBlueFurnace)tileFurnace).frypen = (TileEntityFrypen) tileFrypen;
			}else {
				((TileEntityBlueFurnace)tileFurnace).frypen = null;				
			}
			
		}

        // OUTFACE is recomputed and written back on every neighbour change, and the tile then
        // receives the resulting state.
        state = this.autorotate((World) world, pos, state);
        
        ((World) world).func_175656_a(pos, state);
        tile.onBlockChange(state);
    }
	
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// The state has five properties; XOUTFIX is inherited.
		builder.func_206894_a(FACING, LIT, OUTFACE, BLUE , BlueFurnace.XOUTFIX);
	}
	
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
			Hand handIn, BlockRayTraceResult hit) {
		if (worldIn.field_72995_K) {
			return ActionResultType.SUCCESS;
		} else {
			TileEntity tileentity = worldIn.func_175625_s(pos);

			if (tileentity instanceof TileEntityBlueFurnace) {
				player.func_213829_a((TileEntityBlueFurnace) tileentity);
				player.func_195066_a(MyTileEntityType.INSPECT_BLUEFURNACE);
			}

			return ActionResultType.SUCCESS;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void randomDisplayTick(World worldIn, BlockPos pos, BlockState stateIn, Random rand) {
	   if (stateIn.func_177229_b(LIT) && !stateIn.func_177229_b(BLUE)){
	      double x = pos.func_177958_n() + 0.5D;
	      double y = pos.func_177956_o();
	      double z = pos.func_177952_p() + 0.5D;
	      // On about one call in ten, the crackle sound plays at the bottom centre of the block.
	      if (rand.nextDouble() < 0.1D) {
	         worldIn.func_184134_a(x, y, z, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
	      }

	      Direction direction = stateIn.func_177229_b(FACING);
	      Direction.Axis axis = direction.func_176740_k();
	      // spread lies between -0.3 and 0.3 and moves the particle along the front face, while
	      // 0.52 places it just outside the front. For FACING east, dx is 0.52 and dz is spread;
	      // for north, dz is -0.52 and dx is spread.
	      double spread = rand.nextDouble() * 0.6D - 0.3D;
	      double dx = axis == Direction.Axis.X ? direction.func_82601_c() * 0.52D : spread;
	      // dy runs from 0 up to 6/16, which is 0.375, above the bottom of the block.
	      double dy = rand.nextDouble() * 6.0D / 16.0D;
	      double dz = axis == Direction.Axis.Z ? direction.func_82599_e() * 0.52D : spread;
	      // Both particles spawn at the same point with zero velocity.
	      worldIn.func_195594_a(ParticleTypes.field_197601_L, x + dx, y + dy, z + dz, 0.0D, 0.0D, 0.0D);
	      worldIn.func_195594_a(ParticleTypes.field_197631_x, x + dx, y + dy, z + dz, 0.0D, 0.0D, 0.0D);
	   }
	}
	
	/**
	 * Writes both flags in one update. Flag 3 updates neighbours and sends the state to clients.
	 */
	public static void setBurnstate(World worldIn, BlockPos pos, boolean burn, boolean blue) {
		BlockState state = worldIn.func_180495_p(pos);
		state = state.func_206870_a(LIT, burn);
		state = state.func_206870_a(BLUE, blue);
		worldIn.func_180501_a(pos, state, 3);
	}
	
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}
	
	public boolean func_220067_a(BlockState state, IBlockReader worldIn, BlockPos pos, EntityType<?> type) {
		return false;
	}
	
	public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return MyTileEntityType.BLUEFURNACE.func_200968_a();
	}
	
	@Override
	public boolean func_149740_M(BlockState state) {
		return true;
	}
	
	/**
	 * True for the OUTFACE side alone. If OUTFACE equals FACING or UP, no side reports output.
	 */
	@Override
	public boolean hasOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		if(direction == face || direction==Direction.UP) return false;
		
		if(state.func_177229_b(OUTFACE) == direction) return true;
		
		return false;
	}

	/**
	 * True for each side that is neither FACING, UP nor OUTFACE, so DOWN counts whenever OUTFACE
	 * points elsewhere.
	 */
	@Override
	public boolean hasInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		if(direction == face || direction==Direction.UP) return false;
		
		if(state.func_177229_b(OUTFACE) == direction) return false;
		
		return true;
	}

	/**
	 * Unlike hasInputDirection, the OUTFACE side also reports 1 here.
	 */
	@Override
	public byte canInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		if(direction == face || direction==Direction.UP) return 0;
		
		return 1;
	}

	@Override
	public byte canOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction direction) {
		Direction face = state.func_177229_b(FACING);
		if(direction == face || direction==Direction.UP) return 0;
		
		// The block read is the one at pos itself. If it is one of the four listed blocks, the
		// method returns 0 for every side. Only otherwise does OUTFACE get 2 and the remaining
		// sides 1.
		Block block = worldIn.func_180495_p(pos).func_177230_c();
		if(block == Blocks.field_150460_al || block == Blocks.field_222424_lM || block == ModBlock.BLUE_FURNACE || block == ModBlock.OIL_TOWER) return 0;
		
		if(state.func_177229_b(OUTFACE) == direction) return 2;
		
		return 1;
	}

	/**
	 * Points OUTFACE at the given side, which may be DOWN. The front and the top are refused
	 * without touching the state.
	 */
	@Override
	public boolean setOutputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction directionfrom) {
		Direction face = state.func_177229_b(FACING);
		if(directionfrom == face || directionfrom==Direction.UP) return false;
		
		state = state.func_206870_a(OUTFACE, directionfrom);
		worldIn.func_180501_a(pos, state, 3);
		return true;
	}

	/**
	 * Only checks the side. Nothing is stored, because the input sides follow from FACING and
	 * OUTFACE.
	 */
	@Override
	public boolean setInputDirection(IWorld worldIn, BlockPos pos, BlockState state, Direction directionfrom) {
		Direction face = state.func_177229_b(FACING);
		if(directionfrom == face || directionfrom==Direction.UP) return false;	
		return true;
	}
	
	/**
	 * Can change only OUTFACE; FACING is never altered here.
	 */
	private BlockState autorotate(World world, BlockPos pos, BlockState state) {
		Direction oface = state.func_177229_b(OUTFACE);
		Direction face = state.func_177229_b(FACING);
		boolean ofix = state.func_177229_b(XOUTFIX);
		
		//一つ前にホッパーがくっついてたら回転しない
		BlockPos opos = pos.func_177972_a(oface);
		BlockState oState = world.func_180495_p(opos);
		// The neighbour is asked about its own side that faces back toward this block.
		ofix = IItemTransporting.hasInput(world, opos, oState, oface.func_176734_d());
		if(ofix) return state;
		
		
		// Holds one code per direction index; only codes 1 and 2 affect the scans below.
		int[] odir = IItemTransporting.getOutputs(world, pos);

		// All six directions, indexes 0 to 5, are scanned except FACING and UP, which the direction
		// checks refuse, so OUTFACE may end up pointing down. Code 2 wins over code 1, and lower
		// indexes win within each code.
		for(int i = 0; i < 6; i++) {
			if(Direction.func_82600_a(i) == face || Direction.func_82600_a(i) == Direction.UP) continue;
			if(odir[i] == 2) {
				oface = Direction.func_82600_a(i);
				ofix = true;
				break;
			}
		}
		
		if(ofix == false) {
			for(int i = 0; i < 6; i++) {
				if(Direction.func_82600_a(i) == face || Direction.func_82600_a(i) == Direction.UP) continue;
				if(odir[i] == 1) {
					oface = Direction.func_82600_a(i);
					ofix = true;
					break;
				}
			}
		}
		// If no side had code 1 or 2, oface still holds the old OUTFACE, so the state comes back
		// unchanged.
		state = state.func_206870_a(OUTFACE, oface);
		return state;
	}
	
	@Override
	public BlockState iofix(World world, BlockPos pos, BlockState state) {
		return state;
	}
	
}

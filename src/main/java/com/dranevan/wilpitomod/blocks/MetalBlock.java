/*
 * Tile-entity-backed metal block that carries a POWER level from 0 to 15 between neighbouring
 * metal blocks and redstone wire. When a neighbour changes on the server, updateRedstone
 * recomputes POWER from the direct power at the position and the strongest adjacent signal minus
 * one. It then writes the state and queues the position and its six neighbours, which
 * updateSurroundingRedstone notifies; that can re-enter the same code on nearby metal blocks. The
 * block emits POWER minus one, and the canProvidePower flag turns that output off while incoming
 * power is measured.
 */
package com.dranevan.wilpitomod.blocks;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.dranevan.wilpitomod.titeentity.MyTileEntityType;
import com.dranevan.wilpitomod.titeentity.TileEntityMetalBlock;

import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

public class MetalBlock extends ModBlock implements IBluePower{
	
	public static final IntegerProperty POWER = BlockStateProperties.field_208136_ak;
	public static final BooleanProperty POWER_PLUS= BooleanProperty.func_177716_a("power_plus");
	
	private boolean canProvidePower=true;
	/**
	 * Positions queued by updateRedstone; one set serves every position of this block, so
	 * updateSurroundingRedstone drains it right after each update.
	 */
	private final Set<BlockPos> blocksNeedingUpdate = Sets.newHashSet();
	
	public MetalBlock(Properties properties) {
		super(properties);
	}
	
	@Nullable
	@Override
	public ToolType getHarvestTool(BlockState state) {
		return ToolType.PICKAXE;
	}
	
	
	public boolean hasTileEntity(BlockState state) {
        return true;
    }
    public int getHarvestLevel(BlockState state) {
    	return 0;
    }
    
	public boolean isBeaconBase (BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
		return true;
	}
    
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return MyTileEntityType.METAL_BLOCK.func_200968_a();
	}
	
	@Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return false;
	}
	
    public boolean func_149744_f(BlockState state) {
        return this.canProvidePower;
    }
	
	private BlockState updateSurroundingRedstone(World worldIn, BlockPos pos, BlockState state) {
		state = this.updateRedstone(worldIn, pos, state);
		// Copy, then clear, before notifying. Each notification can run neighborChanged on another
		// metal block, which re-enters this method and changes the same set while this loop
		// iterates.
		List<BlockPos> list = Lists.newArrayList(this.blocksNeedingUpdate);
		this.blocksNeedingUpdate.clear();

		for(BlockPos blockpos : list) {
			worldIn.func_195593_d(blockpos, this);
		}
		return state;
	}

	private BlockState updateRedstone(World world, BlockPos pos, BlockState state) {

		final BlockState oldState = state;

		int oldPower=state.func_177229_b(POWER);
		// Every metal block shares this instance, so clearing the flag makes all metal neighbours
		// output 0 during the query. directPower therefore counts only other sources, and
		// metal-to-metal power comes from the neighbour scan instead.
		this.canProvidePower = false;
		int directPower = world.func_175687_A(pos);
		this.canProvidePower = true;
		int maxNeighborPower = 0;

		if(directPower < 15) {
			for(Direction direction: Direction.values()) {
				BlockPos neighborPos=pos.func_177972_a(direction);
				BlockState neighborState=world.func_180495_p(neighborPos);
				maxNeighborPower = this.maxSignal(maxNeighborPower, neighborState);

				BlockPos abovePos = pos.func_177984_a();
				// Besides the neighbour itself, the block above a normal-cube neighbour counts
				// when the block above this one is not a normal cube, and the block below a
				// non-cube neighbour counts.
				if(neighborState.func_215686_e(world, neighborPos) && !world.func_180495_p(abovePos).func_215686_e(world, abovePos)) {
					maxNeighborPower = maxSignal(maxNeighborPower,world.func_180495_p(neighborPos.func_177984_a()));

				}
				else if(!neighborState.func_215686_e(world, neighborPos)){
					maxNeighborPower = maxSignal(maxNeighborPower,world.func_180495_p(neighborPos.func_177977_b()));
				}
			}
		}
		// Signal drops by one per block, and a stronger direct input wins: a metal neighbour at 10
		// with direct power 4 gives max(9, 4) = 9.
		int newPower = maxNeighborPower - 1;
		if(directPower > newPower) {
			newPower = directPower;
		}

		if(oldPower != newPower) {
			state = state.func_206870_a(POWER,Integer.valueOf(newPower));

			// Writes only if pos still holds the state this update began with; flag 2 sends the
			// change to clients without the world notifying neighbours, which blocksNeedingUpdate
			// handles.
			if(world.func_180495_p(pos) == oldState) {
				world.func_180501_a(pos, state, 2);
			}

			this.blocksNeedingUpdate.add(pos);
			

			for(Direction direction1: Direction.values()) {
				this.blocksNeedingUpdate.add(pos.func_177972_a(direction1));
			}
		}
		return state;
	}

	@Deprecated
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		// A different block replacing this one removes the tile entity; a state change within the
		// same block is passed to the tile entity instead.
		if(state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
			worldIn.func_175713_t(pos);
		}
		else if(worldIn.func_175625_s(pos) instanceof TileEntityMetalBlock){
			TileEntityMetalBlock tile=(TileEntityMetalBlock)worldIn.func_175625_s(pos);
			tile.onBlockChange(newState);
		}
		worldIn.func_195593_d(pos, newState.func_177230_c());
	}
	
	@Override
	public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
		if (!worldIn.field_72995_K) {
			updateSurroundingRedstone(worldIn, pos, state);
		}
	}
	
	/**
	 * Keeps the larger of existingSignal and the neighbour's POWER, which is read only from metal
	 * blocks and redstone wire; other blocks count as 0.
	 */
	private int maxSignal(int existingSignal,BlockState neighbor) {
		int signal=0;
		if(!(neighbor.func_177230_c() instanceof MetalBlock)) {
			if(neighbor.func_177230_c()==Blocks.field_150488_af) {
				signal=neighbor.func_177229_b(POWER);
			}
			if(signal > existingSignal) {
				return signal;
			}
			return existingSignal;
		}
		signal=neighbor.func_177229_b(POWER);
		if(signal > existingSignal) {
			return signal;
		}
		return existingSignal;
	}

	@Override
	public int func_176211_b(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {

		// Output is one below the stored level, floored at 0: POWER 1 emits 0 and POWER 15 emits
		// 14.
		int power = Math.max(blockState.func_177229_b(POWER) - 1, 0);
		return !canProvidePower ? 0 : power; 
	}

	@Override
	@Deprecated
	public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {

		int power = Math.max(blockState.func_177229_b(POWER) - 1, 0);
		return !canProvidePower ? 0 : power; 
	}
	
	@Override
    public boolean canConnectRedstone(IBlockReader world, BlockPos pos, @Nullable Direction side) {
		return true;
    }
	
	@Override
	public boolean shouldCheckWeakPower(IWorldReader world,BlockPos pos,Direction side) {
		return true;
	}
	
	@OnlyIn(Dist.CLIENT)
    @Override
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Particles appear only while powered. At 15, f = 1 gives red 1.0, green 0.2 and blue 0;
        // at 8, f ≈ 0.53 gives red ≈ 0.72, with green and blue clamped to 0.
        int i = stateIn.func_177229_b(POWER);
        if (i != 0) {
           double x = pos.func_177958_n() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2D;
           double y = pos.func_177956_o() + 1.0625F;
           double z = pos.func_177952_p() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2D;
           float f = i / 15.0F;
           float red = f * 0.6F + 0.4F;
           float green = Math.max(0.0F, f * f * 0.7F - 0.5F);
           float blue = Math.max(0.0F, f * f * 0.6F - 0.7F);
           worldIn.func_195594_a(new RedstoneParticleData(red, green, blue, 1.0F), x, y, z, 0.0D, 0.0D, 0.0D);
        }
     }

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(POWER, POWER_PLUS);
	}

	
	
}

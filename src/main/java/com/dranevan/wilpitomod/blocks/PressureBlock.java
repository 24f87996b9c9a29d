package com.dranevan.wilpitomod.blocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A block that looks like its stone and gives a redstone signal of 15 while something stands on
 * it, like a pressure plate. POWERED is set when an entity steps on it and cleared by a scheduled
 * re-check once nothing is left on top.
 */
public class PressureBlock extends Block{

	/**
	 * Part of the block state, so the signal strength is read straight from the state without a
	 * tile entity.
	 */
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");
	// ticks between two checks for entities on top
	private static final int CHECK_DELAY = 20;

	public PressureBlock(String name) {
		// Copies the base block's properties, then sets hardness 0.5 and resistance 1.5.
		super(Properties.func_200950_a(Blocks.field_150348_b).func_200948_a(0.5f,1.5f));
		// The default state is unpowered, so a freshly placed block gives no signal until an
		// entity is found on top.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWERED, false));
		setRegistryName(name);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// POWERED has to be added here to exist in this block's states at all.
		builder.func_206894_a(POWERED);
	}

	// entity walks on top
	@Override
	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
		// This callback is not handed a state, so the current one is read from the world.
		updatePower(worldIn, pos, worldIn.func_180495_p(pos));
	}

	@Override
	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
		updatePower(worldIn, pos, state);
	}

	// scheduled re-check
	@Override
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		updatePower(worldIn, pos, state);
	}

	private void updatePower(World worldIn, BlockPos pos, BlockState state) {
		// Runs only on the server, and only for a state of this block.
		if (worldIn.field_72995_K || state.func_177230_c() != this) return;
		boolean pressed = hasEntityOnTop(worldIn, pos);
		// Writes only on a change, so an entity standing still causes no repeated block updates.
		if (pressed != state.func_177229_b(POWERED)) {
			// Flag 3 notifies neighbours, so nearby redstone sees the new signal, and sends the
			// change to clients.
			worldIn.func_180501_a(pos, state.func_206870_a(POWERED, pressed), 3);
		}
		// While pressed, the block re-checks every 20 ticks. The first check that finds nothing
		// clears POWERED and schedules no more.
		if (pressed) {
			worldIn.func_205220_G_().func_205360_a(pos, this, CHECK_DELAY);
		}
	}

	private boolean hasEntityOnTop(World worldIn, BlockPos pos) {
		// A layer a quarter block deep on the top face. For a block at y = 64 the box spans y 65
		// to 65.25 over the full 1x1 area.
		AxisAlignedBB box = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(),
				pos.func_177958_n() + 1, pos.func_177956_o() + 1.25D, pos.func_177952_p() + 1);
		// No entity is excluded, so any entity counts, dropped items included.
		List<Entity> list = worldIn.func_72839_b(null, box);
		return !list.isEmpty();
	}

	@Override
	public boolean func_149744_f(BlockState state) {
		return true;
	}

	@Override
	public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
		// The same strength is given on every side.
		return blockState.func_177229_b(POWERED) ? 15 : 0;
	}
}

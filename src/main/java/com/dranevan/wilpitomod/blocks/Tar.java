/*
 * Defines a thin tar block whose TARDIR property records a slope chosen at placement: FLAT by
 * default, or an ASCENDING value matching the clicked horizontal face. Its shape is a fixed slab 5
 * units tall whatever TARDIR holds, and it reports a tile entity for every state. Neighbour
 * changes go to a method that returns at once.
 */
package com.dranevan.wilpitomod.blocks;

import com.dranevan.wilpitomod.state.properties.TarDirection;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class Tar extends ModBlock
{

	public static final EnumProperty<TarDirection> TARDIR = EnumProperty.func_177709_a("direction", TarDirection.class);
	
	public Tar(final Properties prop, final String name) {
		super(prop, name);
		
		// Makes FLAT the default, so func_176223_P() already carries TARDIR = FLAT; the block is
		// then registered through Piston2.addMove2.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(TARDIR, TarDirection.FLAT));
		Piston2.addMove2(this);
	}
	
	public boolean hasTileEntity(final BlockState state)
	{
		// True for every state, whatever TARDIR holds.
		return true;
	}
	
	@Override
	public BlockState func_196258_a(final BlockItemUseContext context)
	{
		final World world = context.func_195991_k();
		final BlockPos pos = context.func_195995_a();
		final Direction face = context.func_195992_f();
		BlockState state = this.func_176223_P().func_206870_a(TARDIR, TarDirection.FLAT);
		// If world.func_175623_d is true for the block one step along face, placement stays FLAT.
		// Otherwise a horizontal face picks its ASCENDING value, for example NORTH gives
		// ASCENDING_NORTH, while UP and DOWN reach default and stay FLAT.
		if (world.func_175623_d(pos.func_177972_a(face)))
		{
			return state;
		}
		
		switch(face)
		{
		case NORTH: 
			state = state.func_206870_a(TARDIR, TarDirection.ASCENDING_NORTH);
			break;
		case SOUTH: 
			state = state.func_206870_a(TARDIR, TarDirection.ASCENDING_SOUTH);
			break;
		case WEST: 
			state = state.func_206870_a(TARDIR, TarDirection.ASCENDING_WEST);
			break;
		case EAST: 
			state = state.func_206870_a(TARDIR, TarDirection.ASCENDING_EAST);
			break;
		default:
			break;
		}
		return state;
	}
	

	@Deprecated
	@Override
	public void func_220069_a(final BlockState state, final World worldIn, final BlockPos pos, final Block blockIn, final BlockPos fromPos, final boolean isMoving) {
        // Forwards to onNeighborChange, which returns at once, so no neighbour update changes
        // TARDIR.
        this.onNeighborChange(state, worldIn, pos, fromPos);
    }
	
	public void onNeighborChange(final BlockState state, final IWorldReader world, final BlockPos pos, final BlockPos neighbor) {
		return;
	}
	
	@Override
	protected void func_206840_a(final StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(TARDIR);
	}
	
	@Deprecated
	@Override
	public VoxelShape func_220053_a(final BlockState state, final IBlockReader worldIn, final BlockPos pos, final ISelectionContext context)
	{
		// One shape for every TARDIR value, sloped ones included: the full 16 by 16 footprint, 5
		// tall.
		return Block.func_208617_a(0, 0, 0, 16, 5, 16);
	}
	
	@Override
	public boolean func_220081_d(final BlockState state, final IBlockReader worldIn, final BlockPos pos)
    {
        // False for every state and position.
        return false;
    }
	
	@Override
	public boolean func_220067_a(final BlockState state, final IBlockReader worldIn, final BlockPos pos, final EntityType<?> type)
    {
        // True for every entity type.
        return true;
    }
	
}

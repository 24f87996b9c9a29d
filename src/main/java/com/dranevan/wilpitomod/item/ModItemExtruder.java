/*
 * Places a two-block extruder from one item. The clicked position and its neighbour along the
 * click's face both get an Extruder state facing that way, told apart by IOSIDE. Each gets a new
 * TileEntityExtruder whose redstone flag is on if either half reports power input. On success a
 * sound plays and the stack is reduced; if either spot rejects the context, nothing is written and
 * FAIL is returned.
 */
package com.dranevan.wilpitomod.item;

import com.dranevan.wilpitomod.blocks.Extruder;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.titeentity.TileEntityExtruder;

import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ModItemExtruder extends ModItem {

	public ModItemExtruder(Item.Properties prop) {
		super(prop);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		BlockItemUseContext bcontext = new BlockItemUseContext(context);
		BlockPos pos = bcontext.func_195995_a();
		ItemStack stack = context.func_195996_i();
		World world = context.func_195991_k();
		Direction face = bcontext.func_195992_f();
		BlockState baseState = world.func_180495_p(pos);
		BlockState neighborState = world.func_180495_p(pos.func_177972_a(face));
		// Both spots are checked before either is written, so a failed check leaves the world
		// untouched.
		if (baseState.func_196953_a(bcontext) && neighborState.func_196953_a(bcontext)) {
			baseState = ModBlock.EXTRUDER.func_176223_P().func_206870_a(Extruder.FACING, face);
			Extruder block = (Extruder) baseState.func_177230_c();
			BlockState state1;
			BlockState state0;
			state0 = baseState.func_206870_a(Extruder.IOSIDE, false);
			state1 = baseState.func_206870_a(Extruder.IOSIDE, true);
			// IOSIDE true goes on the clicked position and false on the neighbour along face.
			world.func_175656_a(pos, state1);
			world.func_175656_a(pos.func_177972_a(face), state0);
			TileEntityExtruder tile = (TileEntityExtruder)block.createTileEntity(state1, world);
			// Computed once after both states are set, and given to both tiles, so the two halves
			// start with the same power flag.
			boolean power = (block.getPowerInput(world, pos, state1) || block.getPowerInput(world, pos.func_177972_a(face), state0));
			if (tile != null) {
				tile.setRedpower(power);
			}
			world.func_175690_a(pos, tile);
			tile = (TileEntityExtruder)block.createTileEntity(state0, world);
			if (tile != null) {
				tile.setRedpower(power);
			}
			world.func_175690_a(pos.func_177972_a(face), tile);
			world.func_184134_a(pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F,
					block.func_220072_p(state1).func_185841_e(), null, (block.func_220072_p(state1).func_185843_a() + 1.0F) / 2.0F,
					block.func_220072_p(state1).func_185847_b() * 0.8F, true);
			stack.func_190918_g(1);
			return ActionResultType.SUCCESS;
		} else {
			return ActionResultType.FAIL;
		}
	}
	
}

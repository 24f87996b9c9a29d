/*
 * Places a three-part oil tower at pos, pos.func_177984_a() and pos.func_177981_b(2), with ELEMENT
 * D, M and U. All three parts share a FACING taken from the click's face, and each state passes
 * through OilTower.iofix for its own position before it is set. The tile entity at pos gets a
 * redstone flag that is on if any part reports power input. A sound then plays and the stack is
 * reduced; if any spot rejects the context, nothing is placed and FAIL is returned.
 */
package com.dranevan.wilpitomod.item;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.OilTower;
import com.dranevan.wilpitomod.state.properties.EnumTower3;
import com.dranevan.wilpitomod.titeentity.TileEntityOilTower;

import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ModItemOilTower extends ModItem {

	public ModItemOilTower(Item.Properties prop) {
		super(prop);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		BlockItemUseContext bcontext = new BlockItemUseContext(context);
		BlockPos pos = bcontext.func_195995_a();
		ItemStack stack = context.func_195996_i();
		World worldIn = context.func_195991_k();
		BlockState lowerState = worldIn.func_180495_p(pos);
		BlockState middleState = worldIn.func_180495_p(pos.func_177984_a());
		BlockState upperState = worldIn.func_180495_p(pos.func_177981_b(2));
		// All three spots are checked before any is written, so a failed check never leaves a
		// partial tower.
		if (lowerState.func_196953_a(bcontext) && middleState.func_196953_a(bcontext) && upperState.func_196953_a(bcontext)) {
			World world = bcontext.func_195991_k();
			Direction face = bcontext.func_195992_f().func_176734_d();
			BlockState towerState = ModBlock.OIL_TOWER.func_176223_P().func_206870_a(OilTower.FACING, face);
			OilTower block = (OilTower) towerState.func_177230_c();
			BlockState stateD, stateU, stateM;
			// iofix receives each part's own position and ELEMENT, so the adjustment can differ
			// per part.
			stateD = block.iofix(world, pos, towerState.func_206870_a(OilTower.ELEMENT, EnumTower3.D));
			stateM = block.iofix(world, pos.func_177984_a(), towerState.func_206870_a(OilTower.ELEMENT, EnumTower3.M));
			stateU = block.iofix(world, pos.func_177981_b(2), towerState.func_206870_a(OilTower.ELEMENT, EnumTower3.U));
			world.func_175656_a(pos, stateD);
			world.func_175656_a(pos.func_177984_a(), stateM);
			world.func_175656_a(pos.func_177981_b(2), stateU);
			// The bottom part's tile entity, which the world made when the block was set, is
			// powered if any of the three parts receives redstone input.
			TileEntityOilTower tile = (TileEntityOilTower)world.func_175625_s(pos);
			// Only the bottom part's tile is updated here; the middle and top positions are only
			// read for their power input.
			boolean power = (block.getPowerInput(world, pos, stateD) || block.getPowerInput(world, pos.func_177984_a(), stateM) || block.getPowerInput(world, pos.func_177981_b(2), stateU));
			if (tile != null) {
				tile.setRedpower(power);
			}
			worldIn.func_184134_a(pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F,
					block.func_220072_p(stateD).func_185841_e(), null, (block.func_220072_p(stateD).func_185843_a() + 1.0F) / 2.0F,
					block.func_220072_p(stateD).func_185847_b() * 0.8F, true);
			stack.func_190918_g(1);
			return ActionResultType.SUCCESS;
		} else {
			return ActionResultType.FAIL;
		}
	}
	
}

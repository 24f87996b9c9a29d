/*
 * Handles using this item on a block: an Oil block is removed and replaced in the player's
 * inventory by the item that ModItem.OilItem.getNewLevel picks for that block's LEVEL. Water is
 * removed with no cost. For lava, one item from the held stack is dropped above the block. Any
 * other block gives FAIL.
 */
package com.dranevan.wilpitomod.item;

import com.dranevan.wilpitomod.blocks.Oil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class OilFoil extends ModItem {
	public OilFoil(Item.Properties builder) {
		super(builder);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		ItemStack stack = context.func_195996_i();
		BlockPos pos = context.func_195995_a();
		BlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		Item item = Item.func_150898_a(block);
		
		if(block instanceof Oil) {
			item = ModItem.OIL[0];
			// ModItem.OIL[0] serves only as the object that getNewLevel is called on. Its result
			// replaces item, and that result is the item handed out below.
			item = ((ModItem.OilItem)item).getNewLevel(state.func_177229_b(Oil.LEVEL));
		} else {
			if (block == Blocks.field_150355_j) {
				// water is taken here, as the removal further down would leave it in place; it has
				// no item to wrap, so no foil is used up
				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				return ActionResultType.SUCCESS;
			} else if (block == Blocks.field_150353_l) {
				// One item is split off the held stack and dropped at the position above the lava.
				// No item is given back and the lava stays.
				Block.func_180635_a(world, pos.func_177984_a(), stack.func_77979_a(1));
				return ActionResultType.SUCCESS;
			} else {
				return ActionResultType.FAIL;
			}
		}


		// Only the Oil branch reaches this point, so the stack shrinks by one only for oil.
		stack.func_190918_g(1);
		context.func_195999_j().func_184185_a(SoundEvents.field_187630_M, 1.0F, 1.0F);
		world.func_217377_a(pos, false);
		// If the new item doesn't fit in the inventory, it is dropped at the player instead.
		if (!context.func_195999_j().func_191521_c(new ItemStack(item, 1))) {
			context.func_195999_j().func_71019_a(new ItemStack(item, 1), false);
		}

		return ActionResultType.SUCCESS;
	}
}

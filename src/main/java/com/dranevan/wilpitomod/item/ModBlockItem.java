/*
 * Lets a roof item keep building an existing roof. Using it on a roof whose FACING equals
 * playerFacing picks a neighbouring position from the clicked face. tryPlace then writes a roof
 * state there with that facing and a shape derived from its surroundings. onRoofItemUse wraps
 * tryPlace with a fallback, and every other use gets the normal BlockItem handling.
 */
package com.dranevan.wilpitomod.item;

import com.dranevan.wilpitomod.blocks.Roof;
import com.dranevan.wilpitomod.state.properties.ShapeRoof;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

//屋根ブロックの連続設置に対応したBlockItem
public class ModBlockItem extends BlockItem {

	public ModBlockItem(Block blockIn, Item.Properties builder) {
		super(blockIn, builder);
	}

	/**
	 * Returns the block's proposed state only when func_195944_a accepts it for this context; a
	 * null proposal short-circuits to null before that check.
	 */
	@Nullable
	protected BlockState func_195945_b(BlockItemUseContext context) {
		BlockState blockstate = this.func_179223_d().func_196258_a(context);
		return blockstate != null && this.func_195944_a(context, blockstate) ? blockstate : null;
	}

	//屋根ブロックを既存の屋根に使うと、傾斜に沿って上または下に続けて設置する
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		// Only a roof item used on a roof block is redirected; all other cases reach the
		// superclass call at the end.
		if (context.func_195996_i().func_77973_b() instanceof BlockItem) {
			if (Block.func_149634_a(context.func_195996_i().func_77973_b()) instanceof Roof) {
				BlockPos clickedPos = context.func_195995_a();
				BlockState bstate = context.func_195991_k().func_180495_p(clickedPos);
				if (bstate.func_177230_c() instanceof Roof) {
					Direction roofFacing = bstate.func_177229_b(Roof.FACING);
					Direction clickedFace = context.func_196000_l();
					Direction playerFacing = context.func_195999_j().func_174811_aO();
					// The UP face picks the first branch and the DOWN face the second. On a face
					// whose func_176734_d is roofFacing, field_71095_bQ above func_177956_o() +
					// 0.66 picks the first branch and below + 0.33 picks the second. Example: at
					// 64, a value of 64.5 matches neither and falls through to super.
					if (roofFacing == playerFacing && clickedFace == Direction.UP
							|| roofFacing == playerFacing && roofFacing == clickedFace.func_176734_d()
									&& context.func_195999_j().field_71095_bQ > 0.66 + clickedPos.func_177956_o()) {
						// This result is returned even when placement fails, so super is not tried
						// for that click.
						return onRoofItemUse(context, clickedPos.func_177984_a().func_177972_a(roofFacing), roofFacing);
					} else if (roofFacing == playerFacing && clickedFace == Direction.DOWN
							|| roofFacing == playerFacing && roofFacing == clickedFace.func_176734_d()
									&& context.func_195999_j().field_71095_bQ < 0.33 + clickedPos.func_177956_o()) {
						return onRoofItemUse(context, clickedPos.func_177977_b().func_177972_a(roofFacing.func_176734_d()), roofFacing);
						
					}
				}
			}
		} else if (context.func_195996_i().func_77973_b() instanceof ModItem) {
		}
		return super.func_195939_a(context);
	}

	public ActionResultType onRoofItemUse(ItemUseContext context, BlockPos pos, Direction face) {
		// Falls back to func_77659_a with the same world, player and hand only when placement did
		// not succeed and func_219971_r() is true.
		ActionResultType actionresulttype = this.tryPlace(new BlockItemUseContext(context), pos, face);
		return actionresulttype != ActionResultType.SUCCESS && this.func_219971_r() ? this.func_77659_a(context.func_195991_k(), context.func_195999_j(), context.func_221531_n()).func_188397_a() : actionresulttype;
	}

	/**
	 * FACING is set before Roof.getRoofShape reads the state, so the shape fits the facing
	 * actually placed. FAIL is returned if the material at pos fails func_76222_j.
	 */
	public ActionResultType tryPlace(BlockItemUseContext context, BlockPos pos, Direction face) {
		World world = context.func_195991_k();
		ItemStack itemstack = context.func_195996_i();
		BlockState blockstate1 = world.func_180495_p(pos);
		if (blockstate1.func_185904_a().func_76222_j()) {
			BlockState state = Block.func_149634_a(itemstack.func_77973_b()).func_176223_P();
			state = state.func_206870_a(Roof.FACING, face);
			ShapeRoof shRoof = Roof.getRoofShape(state, world, pos);
			state = state.func_206870_a(Roof.SHAPE, shRoof);
			world.func_175656_a(pos, state);
			itemstack.func_190918_g(1);
			return ActionResultType.SUCCESS;
		} else {
			return ActionResultType.FAIL;
		}
	}

}

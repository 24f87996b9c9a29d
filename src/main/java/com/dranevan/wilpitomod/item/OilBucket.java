/*
 * Item that pours oil. func_77659_a traces the looked-at block: an oil block with room gets its
 * LEVEL raised by one, and otherwise LEVEL 1 oil goes on the neighbour across the hit face when
 * that spot allows it. As a container item, it always yields one func_151133_ar stack, and its
 * burntime is set to 1000. tryPlaceContainedLiquid is a separate path that writes LEVEL 1 oil at a
 * position, or next to the hit face.
 */
package com.dranevan.wilpitomod.item;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Oil;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeItem;

public class OilBucket extends ModItem implements IForgeItem {

	public OilBucket(Item.Properties builder) {
		super(builder);
		this.burntime = 1000;
	}

	@Override
	public ItemStack getContainerItem(ItemStack itemStack) {
		return new ItemStack(Items.field_151133_ar, 1);
	}

	@Override
	public boolean hasContainerItem(ItemStack itemStack) {
		return true;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.NONE);
		// Looking at no block (a miss) pours nothing.
		if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK) return new ActionResult(ActionResultType.PASS, itemstack);
		BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) raytraceresult;
		BlockPos blockpos = blockraytraceresult.func_216350_a();
		// Both the world's func_175660_a and the player's func_175151_a must accept the hit
		// position, face and stack; otherwise the result is FAIL.
		if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos, blockraytraceresult.func_216354_b(), itemstack)) {
			BlockState blockstate = worldIn.func_180495_p(blockpos);
			if (blockstate.func_177230_c() == ModBlock.OIL) {
				// Example: FLOWUP counts only when WATERLOGGED is true. Without it, LEVEL 7 gives
				// 14 < 16 and becomes 8, while LEVEL 8 gives 16 and falls through to placing
				// beside the hit face.
				int level = blockstate.func_177229_b(Oil.LEVEL).intValue();
				int flowup = 0;
				if (blockstate.func_177229_b(Oil.WATERLOGGED).booleanValue()) {
					flowup = blockstate.func_177229_b(Oil.FLOWUP).intValue();
				}
				if (level * 2 + flowup < 16) {
					blockstate = blockstate.func_206870_a(Oil.LEVEL, Integer.valueOf(level + 1));
					worldIn.func_180501_a(blockpos, blockstate, 3);
					return new ActionResult(ActionResultType.SUCCESS, this.emptyBucket(itemstack, playerIn));
				}
			}
			BlockPos blockpos1 = blockraytraceresult.func_216350_a().func_177972_a(blockraytraceresult.func_216354_b());
			BlockState blockstate1 = worldIn.func_180495_p(blockpos1);
			BlockItemUseContext useContext = new BlockItemUseContext(new ItemUseContext(playerIn, handIn, blockraytraceresult));
			// An oil block with no room spills over: the neighbour across the hit face gets LEVEL
			// 1 oil if it passes func_196958_f or its block's func_196253_a accepts the use
			// context.
			if ((blockstate1.func_196958_f()) || blockstate1.func_177230_c().func_196253_a(blockstate1 ,useContext)) {

				blockstate = ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, Integer.valueOf(1));
				worldIn.func_180501_a(blockpos1, blockstate, 3);
				return new ActionResult(ActionResultType.SUCCESS, this.emptyBucket(itemstack, playerIn));
			}
		}
		return new ActionResult(ActionResultType.FAIL, itemstack);
	}
	
	protected ItemStack emptyBucket(ItemStack bucket, PlayerEntity player) {
		// The same stack comes back when field_71075_bZ.field_75098_d is true; otherwise a new
		// func_151133_ar stack replaces it.
		return (!player.field_71075_bZ.field_75098_d ? new ItemStack(Items.field_151133_ar) : bucket);
	}

	public void onLiquidPlaced(World worldIn, ItemStack stack, BlockPos pos) {
	}

	private ItemStack fillBucket(ItemStack emptyBuckets, PlayerEntity player, Item fullBucket) {
		// When the flag is false, func_190918_g(1) is applied. A stack left empty is replaced by
		// the full item; otherwise the full item goes through func_70441_a, or through
		// func_71019_a if that returns false.
		if (player.field_71075_bZ.field_75098_d) {
			return emptyBuckets;
		} else {
			emptyBuckets.func_190918_g(1);
			if (emptyBuckets.func_190926_b()) {
				return new ItemStack(fullBucket);
			} else {
				if (!player.field_71071_by.func_70441_a(new ItemStack(fullBucket))) {
					player.func_71019_a(new ItemStack(fullBucket), false);
				}

				return emptyBuckets;
			}
		}
	}

	public boolean tryPlaceContainedLiquid(@Nullable PlayerEntity player, World worldIn, BlockPos posIn, @Nullable BlockRayTraceResult hitResult) {
		BlockState blockstate = worldIn.func_180495_p(posIn);
		Material material = blockstate.func_185904_a();
		boolean notSolid = !material.func_76220_a();
		boolean isReplaceable = material.func_76222_j();
		// A spot that is not air, is solid and is not replaceable is retried once at the neighbour
		// across hitResult's face. The retry passes null, so it cannot recurse again, and with no
		// hitResult the call returns false.
		if (!worldIn.func_175623_d(posIn) && !notSolid && !isReplaceable) {
			return hitResult == null ? false : this.tryPlaceContainedLiquid(player, worldIn, hitResult.func_216350_a().func_177972_a(hitResult.func_216354_b()), null);
		} else {
			// func_175655_b is called on the old block only when field_72995_K is false and the
			// material is not liquid.
			if (!worldIn.field_72995_K && (notSolid || isReplaceable) && !material.func_76224_d()) {
				worldIn.func_175655_b(posIn, true);
			}

			this.playEmptySound(player, worldIn, posIn);
			worldIn.func_180501_a(posIn, ModBlock.OIL.func_176223_P().func_206870_a(Oil.LEVEL, Integer.valueOf(1)), 11);
			return true;
		}
	}

	protected void playEmptySound(@Nullable PlayerEntity player, IWorld worldIn, BlockPos pos) {

	}

}

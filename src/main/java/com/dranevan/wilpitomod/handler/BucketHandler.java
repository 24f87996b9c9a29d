package com.dranevan.wilpitomod.handler;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Oil;
import com.dranevan.wilpitomod.item.ModItem;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Fills an empty bucket from oil. The oil block itself has no bucket pick-up, so this handler
 * takes one level of the oil block and hands back an oil bucket.
 */
public class BucketHandler {

	@SubscribeEvent
	public void onBucketFill(FillBucketEvent event) {
		World world = event.getWorld();
		RayTraceResult target = event.getTarget();
		// Only the server changes the world; the client gets the result by sync.
		if (world == null || world.field_72995_K) return;
		// The event also fires for full buckets being poured; only an empty one is filled.
		if (event.getEmptyBucket().func_77973_b() != Items.field_151133_ar) return;
		// A miss or an entity hit has no block to fill from.
		if (target == null || target.func_216346_c() != RayTraceResult.Type.BLOCK) return;
		// The cast holds after the BLOCK check above.
		BlockPos pos = ((BlockRayTraceResult) target).func_216350_a();
		BlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() != ModBlock.OIL) return;
		// One level goes into the bucket, as an oil bucket pours one: the block drops by one, and
		// goes at level 1.
		int level = state.func_177229_b(Oil.LEVEL);
		// Example: level 3 becomes 2, and level 1 becomes air. Flag 11 notifies neighbours, sends
		// the change to clients and re-renders on the main thread.
		world.func_180501_a(pos, level > 1 ? state.func_206870_a(Oil.LEVEL, level - 1) : Blocks.field_150350_a.func_176223_P(), 11);
		// Always a new single oil bucket.
		event.setFilledBucket(new ItemStack(ModItem.OIL_BUCKET));
		// ALLOW tells the bucket to swap the empty bucket for the filled one.
		event.setResult(Event.Result.ALLOW);
	}
}

// Stand-in for Forge's ForgeEventFactory: posts the bucket event for a bucket item and turns its outcome into the use result.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.eventbus.api.Event;

public class ForgeEventFactory {
    /** Null when no listener decided (the bucket goes on as usual); otherwise the use result. */
    public static ActionResult<ItemStack> onBucketUse(PlayerEntity player, World world, ItemStack stack, RayTraceResult target) {
        FillBucketEvent event = new FillBucketEvent(player, stack, world, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return new ActionResult<>(ActionResultType.FAIL, stack);
        if (event.getResult() != Event.Result.ALLOW) return null;
        ItemStack filled = event.getFilledBucket();
        if (player.field_71075_bZ.field_75098_d) return new ActionResult<>(ActionResultType.SUCCESS, stack);
        stack.func_190918_g(1);
        if (stack.func_190926_b()) return new ActionResult<>(ActionResultType.SUCCESS, filled);
        if (!player.field_71071_by.func_70441_a(filled)) player.func_71019_a(filled, false);
        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }
}

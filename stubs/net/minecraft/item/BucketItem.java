// Stand-in for the engine's BucketItem (empty bucket): using it fires Forge's FillBucketEvent; an ALLOWed event's filled bucket is given to the player.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.eventbus.api.Event;

public class BucketItem extends Item {
    public BucketItem(Item.Properties builder) { super(builder); }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        RayTraceResult target = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.SOURCE_ONLY);
        FillBucketEvent event = new FillBucketEvent(playerIn, stack, worldIn, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return new ActionResult<>(ActionResultType.FAIL, stack);
        if (event.getResult() == Event.Result.ALLOW) {
            ItemStack filled = event.getFilledBucket();
            if (playerIn.field_71075_bZ.field_75098_d) return new ActionResult<>(ActionResultType.SUCCESS, stack);
            stack.func_190918_g(1);
            if (stack.func_190926_b()) return new ActionResult<>(ActionResultType.SUCCESS, filled);
            if (!playerIn.field_71071_by.func_70441_a(filled)) playerIn.func_71019_a(filled, false);
            return new ActionResult<>(ActionResultType.SUCCESS, stack);
        }
        // Any result other than ALLOW just passes in this stub, whereas the engine's empty bucket
        // goes on to pick up a fluid source block that the ray trace hits.
        return new ActionResult<>(ActionResultType.PASS, stack);
    }
}

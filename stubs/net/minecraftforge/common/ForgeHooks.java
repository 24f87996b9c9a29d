// Stand-in for Forge's ForgeHooks: an item's furnace burn time (the item's own, else the vanilla table), passed through FurnaceFuelBurnTimeEvent.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;

public class ForgeHooks {
    public static int getBurnTime(ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        int own = stack.func_77973_b().getBurnTime(stack);
        int burn = own == -1 ? net.minecraft.tileentity.AbstractFurnaceTileEntity.func_214001_f().getOrDefault(stack.func_77973_b(), 0) : own;
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, burn);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getBurnTime() < 0 ? burn : event.getBurnTime();
    }
}

// Stand-in for the engine's PlacedBlockTrigger: the placed-block advancement trigger (does nothing here).
package net.minecraft.advancements.criterion;

public class PlacedBlockTrigger {
    public void func_193173_a(net.minecraft.entity.player.ServerPlayerEntity player, net.minecraft.util.math.BlockPos pos, net.minecraft.item.ItemStack stack) { }
}

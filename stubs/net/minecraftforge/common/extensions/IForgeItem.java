// Stand-in for Forge's IForgeItem: Forge's item extras (container item left after crafting, burn time, stack limit, creative tabs).
package net.minecraftforge.common.extensions;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IForgeItem {
    default Item getItem() { return (Item) this; }

    default boolean hasContainerItem(ItemStack stack) { return getItem().func_77634_r(); }

    default ItemStack getContainerItem(ItemStack stack) {
        return hasContainerItem(stack) ? new ItemStack(getItem().func_77668_q()) : ItemStack.field_190927_a;
    }

    /** -1: use the vanilla fuel table. */
    default int getBurnTime(ItemStack stack) { return -1; }

    default java.util.Collection<net.minecraft.item.ItemGroup> getCreativeTabs() { return java.util.Collections.singletonList(getItem().func_77640_w()); }

    default int getItemStackLimit(ItemStack stack) { return getItem().func_77639_j(); }
}

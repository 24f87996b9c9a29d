// Stand-in for the engine's IContainerListener: receives a container's changed slots and tracked ints (the engine's sync to the client).
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;

public interface IContainerListener {
    void func_71111_a(Container container, int slotIndex, ItemStack stack);

    void func_71112_a(Container container, int varToUpdate, int newValue);
}

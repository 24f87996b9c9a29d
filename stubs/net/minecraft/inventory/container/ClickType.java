// Stand-in for the engine's ClickType: kinds of clicks on a container slot.
package net.minecraft.inventory.container;

public enum ClickType {
    PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL;
}

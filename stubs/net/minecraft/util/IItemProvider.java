// Stand-in for the engine's IItemProvider: something that stands for an item (items, blocks).
package net.minecraft.util;

public interface IItemProvider {
    net.minecraft.item.Item func_199767_j();
}

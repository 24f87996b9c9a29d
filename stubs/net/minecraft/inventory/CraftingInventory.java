// Stand-in for the engine's CraftingInventory: a width x height grid of stacks; changes notify its container.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
    private final NonNullList<ItemStack> stackList;
    private final int width;
    private final int height;
    private final Container field_70465_c;

    public CraftingInventory(Container container, int width, int height) {
        this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.field_70465_c = container;
        this.width = width;
        this.height = height;
    }

    public int func_70302_i_() { return stackList.size(); }

    public boolean func_191420_l() {
        for (ItemStack s : stackList) if (!s.func_190926_b()) return false;
        return true;
    }

    /**
     * A negative index gives the empty stack here; the engine guards only the upper bound.
     */
    public ItemStack func_70301_a(int index) { return index >= 0 && index < stackList.size() ? stackList.get(index) : ItemStack.field_190927_a; }

    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(stackList, index); }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = ItemStackHelper.func_188382_a(stackList, index, count);
        if (!s.func_190926_b() && field_70465_c != null) field_70465_c.func_75130_a(this);
        return s;
    }

    public void func_70299_a(int index, ItemStack stack) {
        stackList.set(index, stack);
        if (field_70465_c != null) field_70465_c.func_75130_a(this);
    }

    public void func_70296_d() { }

    public boolean func_70300_a(PlayerEntity player) { return true; }

    public void func_174888_l() { stackList.clear(); }

    public int func_174923_h() { return height; }

    public int func_174922_i() { return width; }
}

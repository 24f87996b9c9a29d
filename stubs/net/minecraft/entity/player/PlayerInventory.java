// Stand-in for the engine's PlayerInventory: 41 slots (0-35 main with 0-8 the hotbar, 36-39 armour feet..head, 40 off hand), the selected hotbar slot and the stack carried by the mouse.
package net.minecraft.entity.player;

import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Holds 41 slots and the stack carried by the mouse. Unlike the engine, it counts as usable by any
 * player at any distance. Adding a stack reports success only when all of it went in, where the
 * engine reports any partial add and absorbs the whole stack in creative mode.
 */
public class PlayerInventory implements net.minecraft.inventory.IInventory {
    private final NonNullList<ItemStack> slots = NonNullList.func_191197_a(41, ItemStack.field_190927_a);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;
    private ItemStack carried = ItemStack.field_190927_a;

    public PlayerInventory(PlayerEntity playerIn) { this.field_70458_d = playerIn; }

    public ItemStack func_70448_g() { return slots.get(field_70461_c); }

    public ItemStack func_70445_o() { return carried; }

    public void func_70437_b(ItemStack stack) { carried = stack; }

    public ITextComponent func_145748_c_() { return new TranslationTextComponent("container.inventory"); }

    /** Adds the stack: first onto equal stacks (held slot, off hand, main), then into empty main slots; the stack shrinks by what went in. True when all of it went in. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int[] order = new int[38];
        order[0] = field_70461_c;
        order[1] = PlayerEntity.OFFHAND_SLOT;
        for (int i = 0; i < 36; i++) order[i + 2] = i;
        for (int i : order) {
            ItemStack s = slots.get(i);
            if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && s.func_77985_e() && ItemStack.func_77970_a(s, stack)) {
                int n = Math.min(stack.func_190916_E(), Math.min(s.func_77976_d(), func_70297_j_()) - s.func_190916_E());
                if (n > 0) { s.func_190917_f(n); stack.func_190918_g(n); }
                if (stack.func_190926_b()) return true;
            }
        }
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
            if (slots.get(i).func_190926_b()) slots.set(i, stack.func_77979_a(Math.min(stack.func_190916_E(), stack.func_77976_d())));
        }
        return stack.func_190926_b();
    }

    public int func_70302_i_() { return slots.size(); }

    public boolean func_191420_l() {
        for (ItemStack s : slots) if (!s.func_190926_b()) return false;
        return true;
    }

    public ItemStack func_70301_a(int index) { return index >= 0 && index < slots.size() ? slots.get(index) : ItemStack.field_190927_a; }

    public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(slots, index, count); }

    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(slots, index); }

    public void func_70299_a(int index, ItemStack stack) { if (index >= 0 && index < slots.size()) slots.set(index, stack); }

    public void func_70296_d() { }

    public boolean func_70300_a(PlayerEntity player) { return true; }

    public void func_174888_l() { slots.clear(); }
}

// Stand-in for the engine's ItemStackHelper: saves/loads a slot list as the "Items" list of {Slot, id, Count, tag}.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static ItemStack func_188382_a(java.util.List<ItemStack> stacks, int index, int amount) {
        return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && amount > 0 ? stacks.get(index).func_77979_a(amount) : ItemStack.field_190927_a;
    }

    public static ItemStack func_188383_a(java.util.List<ItemStack> stacks, int index) {
        return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }

    public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> list) {
        ListNBT items = new ListNBT();
        for (int i = 0; i < list.size(); i++) {
            ItemStack s = list.get(i);
            if (!s.func_190926_b()) {
                CompoundNBT c = new CompoundNBT();
                c.func_74774_a("Slot", (byte) i);
                items.add(s.func_77955_b(c));
            }
        }
        tag.func_218657_a("Items", items);
        return tag;
    }

    public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> list) {
        ListNBT items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundNBT c = items.func_150305_b(i);
            int slot = c.func_74771_c("Slot") & 255;
            if (slot < list.size()) list.set(slot, ItemStack.func_199557_a(c));
        }
    }
}

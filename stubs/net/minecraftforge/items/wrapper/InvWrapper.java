// Stand-in for Forge's InvWrapper: an IItemHandler over an IInventory (insert merges up to the slot and stack limits; extract takes from the slot).
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InvWrapper implements net.minecraftforge.items.IItemHandler {
    private final IInventory inv;

    public InvWrapper(IInventory inv) { this.inv = inv; }

    public IInventory getInv() { return inv; }

    public int getSlots() { return inv.func_70302_i_(); }

    public ItemStack getStackInSlot(int slot) { return inv.func_70301_a(slot); }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b() || !inv.func_94041_b(slot, stack)) return stack;
        ItemStack cur = inv.func_70301_a(slot);
        int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
        if (!cur.func_190926_b()) {
            if (!cur.func_77969_a(stack) || !ItemStack.func_77970_a(cur, stack)) return stack;
            limit -= cur.func_190916_E();
        }
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.func_190916_E());
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(cur.func_190926_b() ? moved : cur.func_190916_E() + moved);
            inv.func_70299_a(slot, put);
            inv.func_70296_d();
        }
        if (moved == stack.func_190916_E()) return ItemStack.field_190927_a;
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount == 0) return ItemStack.field_190927_a;
        ItemStack cur = inv.func_70301_a(slot);
        if (cur.func_190926_b()) return ItemStack.field_190927_a;
        int n = Math.min(amount, cur.func_190916_E());
        if (simulate) {
            ItemStack copy = cur.func_77946_l();
            copy.func_190920_e(n);
            return copy;
        }
        ItemStack out = inv.func_70298_a(slot, n);
        inv.func_70296_d();
        return out;
    }

    public int getSlotLimit(int slot) { return inv.func_70297_j_(); }

    public boolean isItemValid(int slot, ItemStack stack) { return inv.func_94041_b(slot, stack); }
}

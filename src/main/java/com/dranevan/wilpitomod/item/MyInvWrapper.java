/*
 * Wraps an IInventory for extraction with a side check. The plain extractItem acts as if pulling
 * from Direction.DOWN. For an ISidedInventory, the slot must appear in func_180463_a for
 * dir.func_176734_d() and pass func_180461_b with dir. Simulated calls return a capped copy, while
 * real calls remove through func_70298_a and then call func_70296_d.
 */
package com.dranevan.wilpitomod.item;

import javax.annotation.Nonnull;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.items.wrapper.InvWrapper;

public class MyInvWrapper extends InvWrapper {
    public MyInvWrapper(IInventory inv) {
        super(inv);
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return extractItem(slot,amount,simulate,Direction.DOWN);
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate, Direction dir) {
        if (amount == 0)
            return ItemStack.field_190927_a;

        ItemStack stackInSlot = getInv().func_70301_a(slot);

        if (stackInSlot.func_190926_b())
            return ItemStack.field_190927_a;

        if (getInv() instanceof ISidedInventory) {
            ISidedInventory sinv = (ISidedInventory) getInv();
            // A slot missing from this array, including an empty array, ends the call with
            // field_190927_a.
            int[] slots = sinv.func_180463_a(dir.func_176734_d());
            boolean ok=false;
            for (int j : slots) {
                if (j == slot) {
                    ok = true;
                }
            }
            if (!ok) {
                return ItemStack.field_190927_a;
            }
            if (!sinv.func_180461_b(slot, stackInSlot, dir))
                return ItemStack.field_190927_a;
        }

        if (simulate) {
            // Example: a slot holding 10 with amount 16 returns a copy of all 10, while amount 4
            // returns a copy resized to 4; the slot itself is left as it was.
            if (stackInSlot.func_190916_E() < amount) {
                return stackInSlot.func_77946_l();
            } else {
                ItemStack copy = stackInSlot.func_77946_l();
                copy.func_190920_e(amount);
                return copy;
            }
        } else {
            int m;
            // The request is capped at the slot's count, so func_70298_a is never asked for more
            // than the slot holds.
            m = Math.min(stackInSlot.func_190916_E(), amount);

            ItemStack decrStackSize = getInv().func_70298_a(slot, m);
            getInv().func_70296_d();
            return decrStackSize;
        }

    }
    }

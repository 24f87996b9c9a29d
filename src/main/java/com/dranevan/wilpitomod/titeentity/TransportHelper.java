/*
 * Moves one item per successful tick from a source inventory to a destination inventory, then
 * waits a 4-tick cooldown. When no usable slot pair is cached, init picks an input slot with
 * getInputSlot and then an output slot with getOutputSlot. Both searches rotate, preferring slots
 * after the last one used. For sided inventories, extraction is checked toward dir and insertion
 * from dir's opposite face.
 */
package com.dranevan.wilpitomod.titeentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;

public class TransportHelper {
    protected Direction dir;
    protected IInventory source;
    protected IInventory dest;
    protected boolean reset = true;
    /**
     * These hold the last chosen slots, with -1 meaning none yet. They are also the rotation
     * points, so the next search starts after them.
     */
    protected int outSlot = -1;
    protected int inSlot = -1;
    /**
     * The cap for the destination stack: the smaller of the item's max stack size and the
     * destination's limit. It is set only when getOutputSlot meets a matching stack.
     */
    protected int maxOutSize;
    protected int cooldown = 0;

    public TransportHelper(Direction dir, IInventory source, IInventory dest){
        this.dir = dir;
        this.source = source;
        this.dest = dest;
    }

    public void reset(Direction dir, IInventory source, IInventory dest){
        this.dir = dir;
        this.source = source;
        this.dest = dest;
        reset = true;
    }


    /**
     * Returns true only when an item moved. Passing immediate skips the cooldown countdown
     * entirely.
     */
    public boolean tick(boolean immediate) {
        if(!immediate && cooldown>0) {
            cooldown--;
            return false;
        } else if((!this.reset && this.inSlot >= 1 && !source.func_70301_a(inSlot).func_190926_b()) || this.init()) {
            ItemStack oStack = this.dest.func_70301_a(this.outSlot);
            ItemStack iStack = this.source.func_70301_a(this.inSlot);
            // If the output slot is empty, one item is split off the source stack into it, and the
            // source slot is cleared if that left it at zero.
            if(oStack.func_190926_b()) {
                ItemStack trStack = iStack.func_77979_a(1);
                this.dest.func_70299_a(this.outSlot, trStack);
                cooldown = 4;
                if(iStack.func_190916_E() == 0) {
                    this.source.func_70299_a(this.inSlot, ItemStack.field_190927_a);
                }

                return true;
            } else if(!oStack.func_77969_a(iStack) || !ItemStack.func_77970_a(oStack, iStack)) {
                this.reset = true;
                return false;
            } else if(oStack.func_190916_E() >= this.maxOutSize) {
                this.reset = true;
                return false;
            } else {

                // Splitting one off the live source stack shrinks it by one. The grown output
                // stack is then written back to the destination.
                this.source.func_70301_a(this.inSlot).func_77979_a(1);
                oStack.func_190917_f(1);
                dest.func_70299_a(this.outSlot, oStack);
                cooldown = 4;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Fails with a 4-tick cooldown when the source is empty or offers no slot. Otherwise it
     * succeeds only if the destination has room for the input's item.
     */
    private boolean init() {
        if(source.func_191420_l()) {
            this.reset = true;
            cooldown = 4;
            return false;
        }
        else if((this.inSlot = this.getInputSlot()) < 0) {
            this.reset = true;
            cooldown = 4;
            return false;
        } else {
            this.outSlot = this.getOutputSlot(this.source.func_70301_a(this.inSlot).func_77973_b());
            return this.outSlot >= 0;
        }
    }

    protected int getOutputSlot(Item item) {
        ItemStack ostack = new ItemStack(item, 1);
        int emptySlot = -1;
        int fallbackSlot = -1;
        int slot = -1;

        for(int j = 0; j < this.dest.func_70302_i_(); ++j) {
            ItemStack transStack = this.dest.func_70301_a(j);
            // A slot counts only if it passes the sided insert check and the validity check for
            // one of the item. Once an empty slot is known, later empties are skipped. Once a
            // fallback exists, only slots at or after outSlot are checked.
            if((emptySlot < 0 || !transStack.func_190926_b()) && (fallbackSlot < 0 || j >= this.outSlot) && (!(this.dest instanceof ISidedInventory) || ((ISidedInventory)this.dest).func_180462_a(j, ostack, dir.func_176734_d())) && this.dest.func_94041_b(j, ostack)) {
                if (transStack.func_190926_b()) {
                    if (emptySlot < 0) {
                        emptySlot = j;
                    }
                } else if (ostack.func_77969_a(transStack) && ItemStack.func_77970_a(transStack, this.source.func_70301_a(this.inSlot))) {
                    this.maxOutSize = Math.min(ostack.func_77976_d(), this.dest.func_70297_j_());
                    if (transStack.func_190916_E() < this.maxOutSize) {
                        // Example with outSlot 2: matching non-full stacks in slots 0 and 3 plus
                        // an empty slot 1 give 3. Without slot 3 the result is 0, and with no
                        // matches it is 1.
                        if (j > this.outSlot) {
                            slot = j;
                            break;
                        }

                        if (fallbackSlot < 0) {
                            fallbackSlot = j;
                        }
                    }
                }
            }
        }

        if(slot < 0) {
            slot = fallbackSlot;
        }

        if(slot < 0) {
            slot = emptySlot;
        }

        return slot;
    }

    /**
     * Picks the first non-empty slot after inSlot, or else the first one at or before it, and
     * stores the pick in inSlot so that repeated calls cycle through the slots.
     */
    protected int getInputSlot() {
        int fallbackSlot;
        if(source instanceof ISidedInventory){
            ISidedInventory sinv = (ISidedInventory)this.source;
            // The slots offered are those the source's own extract rule lets out toward dir.
            int[] slots = java.util.stream.IntStream.range(0, sinv.func_70302_i_()).filter(i -> sinv.func_180461_b(i, source.func_70301_a(i), dir)).toArray();
            fallbackSlot = -1;
            int slot = -1;
            // retry a few times when the chosen slot may not be extracted from this side
            int attempt = 1;
            while(true) {
                if(attempt >= 5) {
                    return -1;
                }
                fallbackSlot = -1;
                slot = -1;
                int length = slots.length;
                int index = 0;
                while(true) {
                    if(index < length) {
                        int j = slots[index];
                        if(source.func_70301_a(j).func_190926_b()) {
                            ++index;
                            continue;
                        }

                        if(j <= this.inSlot) {
                            if(fallbackSlot < 0) {
                                fallbackSlot = j;
                            }
                            ++index;
                            continue;
                        }

                        slot = j;
                    }
                    if(slot < 0) {
                        slot = fallbackSlot;
                    }

                    if(slot < 0) {
                        return -1;
                    }

                    this.inSlot = slot;
                    // A rejected pick still becomes inSlot, so the next attempt starts past it.
                    // Attempts 1 to 4 run before giving up with -1.
                    if(!sinv.func_180461_b(slot, source.func_70301_a(slot), dir)) {
                        ++attempt;
                        break;
                    } else {
                        return slot;
                    }
                }
            }
        } else {
            fallbackSlot = -1;
            int slot = -1;

            for(int j = 0; j < source.func_70302_i_(); ++j) {
                if(source.func_70301_a(j).func_190926_b()) {
                    continue;
                }

                if(j > inSlot) {
                    slot = j;
                    break;
                }

                if(fallbackSlot < 0) {
                    fallbackSlot = j;
                }
            }

            if(slot < 0) {
                slot = fallbackSlot;
            }

            if(slot < 0) {
                return -1;
            }

            inSlot = slot;
            return slot;
        }
    }

    /**
     * Caps the cooldown at 20. A zero or negative value lets the next tick try at once.
     */
    public void setCooldown(int cooldown) {
        if(cooldown>20)cooldown=20;
        this.cooldown = cooldown;
    }
}

/*
 * Runs a furnace that burns fuel from slot 0 and cooks two input lanes side by side, while
 * charging and drawing an energy store kept in a Bluetech helper. Each tick first waits out a
 * startup countdown. After that it ticks the energy helper and an optional TransportHelper, and on
 * the server it counts down the burn and cook timers, steps oil fuel down its levels, and starts
 * new burns and cooks. It also moves cooked items into the result slots. Items the machine cannot
 * use are pushed into backup slots 5-10 through clearPort, and automation can extract them along
 * with the results. The state is saved to and restored from NBT, and onBlockChange, first called
 * when the countdown ends, rebuilds the transport link to the inventory on the output face.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.BlueFurnace;
import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Oil;
import com.dranevan.wilpitomod.blocks.OilIn;
import com.dranevan.wilpitomod.gui.BlueFurnaceContainer;
import com.dranevan.wilpitomod.item.ModItem;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.AbstractFurnaceTileEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.items.IItemHandler;

/**
 * Lane n (1 or 2) pairs input slot n, cooking slot n+10 and result slot n+2. cookTime[0] belongs
 * to no slot and is only written from the frypen above the block.
 */
public class TileEntityBlueFurnace extends LockableTileEntity
        implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {
    // holds all items
    // 0: fuel
    // 1-2: input items
    // 3-4: results
    // 5-10: backup slots
    // 11-12: items being cooked
    // 13: burning fuel
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(14, ItemStack.field_190927_a);
    /**
     * Set through setRedpower. While true, StartBurn won't take fresh fuel from slot 0 and
     * StartCook starts nothing, but burns and cooks already running continue.
     */
    boolean redpower = false;
    // redstone : turn on block off
    // burntime
    public int furnaceBurnTime = 0;
    /**
     * Burn length recorded when the current burn started, read through getTotalBurntime. It is
     * saved as a short alongside furnaceBurnTime.
     */
    private int totalBurntime = 0;
    // remaining cook time per slot
    public int[] cookTime = { 0, 0, 0 };
    /**
     * Cook length last set per lane by StartCook. Index 0 is never assigned here.
     */
    public int[] totalCookTime = { 0, 200, 200 };
    /**
     * Burn ticks per oil level for the oil that started the current burn, reset to zero by
     * StartBurn for any other fuel. The tick only steps oil down while this is positive.
     */
    private int levelBurntime = 0;
    /**
     * Looked up on the server from the block directly above until a TileEntityFrypen is found. Its
     * Cooktime then drives cookTime[0] every tick.
     */
    public TileEntityFrypen frypen = null;
    /**
     * Energy store exposed through getBluetech. The tick adds 5 per burning tick, clamped to
     * maxEnergy, adds 250 per tick while an active stone drains, and takes 1 per tick when lanes
     * cook without fire.
     */
    public Bluetech bluetech = new Bluetech(this, 50000, 1000, 150, true);
    /**
     * Energy still to release from an active stone in slot 13, drained 250 per tick. Active
     * bluestone sets 5000 and active violetstone 2000, so they take 20 and 8 ticks.
     */
    int newEnergy = 0;

    // moves items to the inventory on the output face
    public TransportHelper transport = null;

    /**
     * Counts up from -50, one step per tick. Until it reaches zero the tick does nothing else; at
     * zero it calls onBlockChange once to set up the transport link.
     */
    private int startupconter = -50;

    /**
     * Registers under the blue furnace tile type and empties all 14 slots.
     */
    public TileEntityBlueFurnace() {
        super(MyTileEntityType.BLUEFURNACE);
        func_174888_l();
    }

    /**
     * Like the old updateEntity(), except more generic.
     */
    
    @Override
    public void func_73660_a() {
        // During the countdown no energy, transport or cooking work happens at all.
        if (startupconter < 0) {
            startupconter++;
            if (startupconter == 0) {
                // restart
                BlockState state = func_145831_w().func_180495_p(this.field_174879_c);
                this.onBlockChange(state);
            }
            return;
        }

        // Energy and transport tick on both client and server; everything below that changes slots
        // or timers runs only on the server.
        bluetech.tick();
        if (transport != null) {
            transport.tick(false);
        }

        // Burning state from before this tick's changes. It decides whether cooking costs energy,
        // and the end of the tick compares it with the new state to update the lit block state.
        boolean flagburn = isBurning();

        if (!this.field_145850_b.field_72995_K) {
            if ((this.frypen == null) && (this.field_145850_b != null)) {
                TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177984_a());
                if (tile instanceof TileEntityFrypen) {
                    this.frypen = (((TileEntityFrypen) tile));
                }
            }
            if (frypen != null) {
                cookTime[0] = frypen.Cooktime();
            }
            // Each burning tick is turned into 5 energy, never above maxEnergy.
            if (furnaceBurnTime > 0) {
                furnaceBurnTime--;
                bluetech.energy += 5;
                if (bluetech.energy > bluetech.maxEnergy) {
                    bluetech.energy = bluetech.maxEnergy;
                }

            }
            // A lane counts down while fuel burns or energy remains. Without fire, at most one
            // energy point is spent per tick across all lanes: lane 1 pays only if lane 0 is idle,
            // and lane 2 only if lanes 0 and 1 are idle. Example: no fire, lanes 0 and 2 cooking,
            // energy drops by 1 per tick.
            if ((flagburn || bluetech.energy > 0) && cookTime[0] > 0) {
                cookTime[0]--;
                if (!flagburn) {
                    bluetech.energy--;
                }
            }
            if ((flagburn || bluetech.energy > 0) && cookTime[1] > 0) {
                cookTime[1]--;
                if (!flagburn && (cookTime[0] <= 0)) {
                    bluetech.energy--;
                }
            }
            if ((flagburn || bluetech.energy > 0) && cookTime[2] > 0) {
                cookTime[2]--;
                if (!flagburn && (cookTime[0] <= 0) && (cookTime[1] <= 0)) {
                    bluetech.energy--;
                }
            }
            // Oil in slot 13 steps down a level as its burn runs low. Example: levelBurntime 400
            // and level 3 gives a threshold of 1200, so once fewer than 1200 ticks remain the
            // stack is replaced by getNewLevel(2). A null from getNewLevel leaves the stack as it
            // is.
            if ((levelBurntime > 0) && !this.inventory.get(13).func_190926_b()
                    && (this.inventory.get(13).func_77973_b() instanceof ModItem.OilItem)) {
                int level = ((ModItem.OilItem) this.inventory.get(13).func_77973_b()).getLevel();
                if (furnaceBurnTime < levelBurntime * level) {
                    level--;
                    Item item = ((ModItem.OilItem) this.inventory.get(13).func_77973_b()).getNewLevel(level);
                    if (item != null) {
                        ItemStack stack = new ItemStack(item, 1);
                        inventory.set(13, stack);
                    }
                }
            }
            // Ends a burn that ran out on this tick. stopBurn sets furnaceBurnTime to -1, and
            // flagburn is false on later ticks, so this runs once per burn.
            if ((furnaceBurnTime == 0) && flagburn) {// Burn OFF
                stopBurn(flagburn);
            }

            // burnning fuel
            Item burnitem = this.inventory.get(13).func_77973_b();
            int burntime = 0;
            if (burnitem instanceof ModItem.OilItem) {
                burntime = 1000;
            } else {
                burntime = Math.abs(ForgeHooks.getBurnTime(this.inventory.get(13)));
            }

            // An active stone in slot 13 is drained into energy over several ticks instead of
            // being burned.
            if (newEnergy == 0) {
                if (this.inventory.get(13).func_77973_b() == ModItem.ACTIVE_BLUESTONE) {
                    newEnergy = 5000;
                } else if (this.inventory.get(13).func_77973_b() == ModItem.ACTIVE_VIOLETSTONE) {
                    newEnergy = 2000;
                }
            }
            if (newEnergy > 0) {
                if (bluetech.energy <= (bluetech.maxEnergy - newEnergy)) {
                }
                // Example: active bluestone adds 250 on each of 20 ticks. When newEnergy hits
                // zero, the stone is swapped for its inactive form and moved to backup.
                bluetech.energy += 250;
                newEnergy -= 250;
                if (newEnergy == 0) {
                    if (this.inventory.get(13).func_77973_b() == ModItem.ACTIVE_BLUESTONE) {
                        inventory.set(13, new ItemStack(ModItem.BLUESTONE, 1));
                    }
                    if (this.inventory.get(13).func_77973_b() == ModItem.ACTIVE_VIOLETSTONE) {
                        inventory.set(13, new ItemStack(ModItem.VIOLETSTONE, 1));
                    }
                    // Frees slot 13 for the next fuel if a backup slot can take the spent stone.
                    clearPort(13);
                }
            } else {
                // Here slot 13 holds no active stone, because that case takes the branch above.
                // Anything there without a burn value is moved to backup.
                if (!this.inventory.get(13).func_190926_b() && (burntime == 0)) {// clear non-fuel
                    // item
                    clearPort(13);
                }

                // furnaceBurnTime is -1 or 0 after a burn, so a new burn is tried from an item
                // already in slot 13 or from slot 0.
                if ((furnaceBurnTime <= 0) && (!this.inventory.get(13).func_190926_b()
                        || !this.inventory.get(0).func_190926_b())) {
                    StartBurn();
                }
            }

            // cook count off
            if ((cookTime[1] == 0) && !this.inventory.get(11).func_190926_b()) {
                finishCook(1);
            }
            if ((cookTime[2] == 0) && !this.inventory.get(12).func_190926_b()) {
                finishCook(2);
            }
            // start cook
            if (this.inventory.get(11).func_190926_b()
                    && !this.inventory.get(1).func_190926_b()) {
                StartCook(1);
            }
            if (this.inventory.get(12).func_190926_b()
                    && !this.inventory.get(2).func_190926_b()) {
                StartCook(2);
            }

            // The block state is touched only when the lit state flips. The last flag is true when
            // the burn has just ended.
            if (flagburn != isBurning()) {
                BlueFurnace.setBurnstate(this.field_145850_b, this.field_174879_c, isBurning(), furnaceBurnTime == 0);
            }
        }

    }

    public int getTotalBurntime() {
        return this.totalBurntime;
    }

    /**
     * Acts only when the burn has run out and was lit before this tick. The value -1 keeps
     * isBurning false, and slot 13 becomes the fuel's container item, for example an empty bucket
     * after a lava bucket.
     */
    private void stopBurn(boolean flagburn) {// turn off the burn
        if ((furnaceBurnTime <= 0) && (flagburn)) {
            furnaceBurnTime = -1;
            inventory.set(13,
                    this.inventory.get(13).func_77973_b().getContainerItem(this.inventory.get(13)));
        }
    }

    private void StartBurn() {// init burn
        // Burns from slot 13 if it holds anything, otherwise from one item split off slot 0. It
        // sets furnaceBurnTime and totalBurntime together, or returns without starting.
        int level = 1;
        if (this.inventory.get(0).func_190926_b()
                && this.inventory.get(13).func_190926_b()) {
            return;// no fuel items
        }

        if (this.inventory.get(13).func_190926_b() && redpower) {
            return;// redstone power blocks a new burn
        }
        // While bluetech is not an energy producer, no burn starts once energy is above 200.
        if (!bluetech.isEnergyProducer && bluetech.energy > 200) {
            return;
        }
        int burntime = 0;
        int stackNr = 13;
        this.levelBurntime = 0;

        if (this.inventory.get(13).func_190926_b()) {
            stackNr = 0;
        }
        Item burnitem = this.inventory.get(stackNr).func_77973_b();
        // Active stones are only moved into slot 13 when their whole charge fits below maxEnergy.
        // The tick then drains them, so no burn time is set.
        if (burnitem == ModItem.ACTIVE_BLUESTONE) {
            if (bluetech.energy + 5000 > bluetech.maxEnergy) {
                return;
            }
            if (stackNr == 0) {
                inventory.set(13, this.inventory.get(0).func_77979_a(1));
            }
            return;
        } else if (burnitem == ModItem.ACTIVE_VIOLETSTONE) {
            if (bluetech.energy + 2000 > bluetech.maxEnergy) {
                return;
            }
            if (stackNr == 0) {
                inventory.set(13, this.inventory.get(0).func_77979_a(1));
            }
            return;
        }

        // Oil burns levelBurntime ticks per level. A level-3 oil with 400 per level burns 1200
        // ticks.
        if (burnitem instanceof ModItem.OilItem) {
            level = ((ModItem.OilItem) burnitem).getLevel();
            levelBurntime = ((ModItem.OilItem) burnitem).burntime;
            burntime = this.levelBurntime * level;
        } else {
            burntime = Math.abs(ForgeHooks.getBurnTime(this.inventory.get(stackNr)));
        }
        // An item without a burn value goes to backup, and no burn starts.
        if ((burntime == 0) && !this.inventory.get(stackNr).func_190926_b()) {
            clearPort(stackNr);
            return;
        }
        // Refused only when both hold. Example with a maxEnergy of 50000 and 30000 stored: a
        // 4000-tick fuel adds 20000 and reaches exactly 50000, so it starts. A 5000-tick fuel
        // would give 55000 with the store over half full, so it is refused.
        if (((burntime * 5) + bluetech.energy > bluetech.maxEnergy) && (bluetech.energy * 2 > bluetech.maxEnergy)) {
            return;// bluetech energy to hight
        }
        // When the burn comes from slot 0, one item is split into slot 13 and slot 0 is set to
        // empty if nothing is left.
        if (this.inventory.get(13).func_190926_b()) {
            inventory.set(13, this.inventory.get(0).func_77979_a(1));
            if (this.inventory.get(0).func_190916_E() <= 0) {
                inventory.set(0, ItemStack.field_190927_a);
            }
        }
        if (this.inventory.get(13).func_190926_b()) {
                if (this.inventory.get(0).func_190916_E() == 1) {
                    this.inventory.set(13, this.inventory.get(0));
                    inventory.set(0, ItemStack.field_190927_a);
                } else {
                    inventory.set(13, this.inventory.get(0).func_77979_a(1));
                }
        }
        // Both counters start equal, so the burn progress ratio starts full.
        furnaceBurnTime = burntime;
        totalBurntime = burntime;
    }

    /**
     * moves the next input item into the cooking slot
     */
    private void StartCook(int iNr) {
        // Lane iNr reads input slot iNr, cooking slot iNr+10 and result slot iNr+2. Nothing starts
        // while redstone power is on.
        int time = 0;
        if (this.inventory.get(iNr).func_190926_b()
                && this.inventory.get(iNr + 10).func_190926_b()) {
            return;
        }
        if (redpower) {
            return;
        }
        if (!this.inventory.get(iNr + 10).func_190926_b()) {
            time = getCooktime(this.inventory.get(iNr + 10));
            // item can't be smelted, move it to backup
            if (!canSmelt(this.inventory.get(iNr + 10), iNr + 2)) {
                clearPort(iNr + 10);
                return;
            }

            if (!canSmelt(this.inventory.get(iNr + 10), iNr + 2)) {
                return;
            }
        } else {
            // The input needs a smelt result that still fits in the lane's result slot.
            if (!canSmelt(this.inventory.get(iNr), iNr + 2)) {
                clearPort(iNr + 2);
                return;
            }
            // getCooktime returns 200 for every stack, so every cook lasts 200 ticks.
            time = getCooktime(this.inventory.get(iNr));
        }

        // Example: with burn time -1, 150 energy and an empty fuel slot, 149 is below 200, so the
        // cook waits.
        if ((furnaceBurnTime + bluetech.energy < time) && this.inventory.get(0).func_190926_b()) {
            return;
        }
        if (this.inventory.get(iNr + 10).func_190926_b()) {
            // A single item is moved as it is; from a larger stack one item is split off and the
            // rest stays in the input.
            if (this.inventory.get(iNr).func_190916_E() == 1) {
                this.inventory.set(iNr + 10, this.inventory.get(iNr));
                inventory.set(iNr, ItemStack.field_190927_a);
            } else {
                inventory.set(iNr + 10, this.inventory.get(iNr).func_77979_a(1));
            }
        }

        cookTime[iNr] = time;
        totalCookTime[iNr] = time;
    }

    /**
     * puts the smelt result of the cooking slot into the output
     */
    private void finishCook(int iNr) {
        // The result is looked up again from the cooking slot when the cook ends, not remembered
        // from the start. The amount added is the recipe's result count.
        ItemStack itemstack = ModBlock.getSmeltResult(this.func_145831_w(),
                this.inventory.get(iNr + 10));
        if (itemstack.func_190926_b()) {
            return;// no smelt result
        }
        if (this.inventory.get(iNr + 2).func_190926_b()) {
            // A copy is stored so the looked-up result stack is not shared with the slot.
            this.inventory.set(iNr + 2, itemstack.func_77946_l());
        } else if (itemstack.func_77973_b()
                .equals(this.inventory.get(iNr + 2).func_77973_b())) {
            this.inventory.get(iNr + 2).func_190917_f(itemstack.func_190916_E());
        }
        inventory.set(iNr + 10, ItemStack.field_190927_a);
    }

    /**
     * moves the stack of slot i into the backup slots 5-10
     */
	private boolean clearPort(int i) {
        // Returns true when slot i ends up empty and false when the backup slots could not take
        // all of it. Each backup slot 5-10 is checked in order: an empty one takes the whole
        // stack, and a matching one takes all of it if it fits. Otherwise the matching one takes
        // what fits before the search goes on; for example, 50 items against a backup of 40 with
        // limit 64 move 24 and leave 26.
        if (this.inventory.get(i).func_190926_b())
            return true;
        for (int k = 5; k <= 10; k++) {
            if (this.inventory.get(k).func_190926_b()) {
                this.inventory.set(k, inventory.get(i));
                inventory.set(i, ItemStack.field_190927_a);
                return true;
            } else {
                if (this.inventory.get(k)
                        .func_77969_a(this.inventory.get(i))) {
                    if ((this.inventory.get(k).func_190916_E()
                            + this.inventory.get(i).func_190916_E()) <= this.inventory
                            .get(k).func_77976_d()) {
                        this.inventory.get(k)
                                .func_190917_f(this.inventory.get(i).func_190916_E());
                        inventory.set(i, ItemStack.field_190927_a);
                        return true;
                    } else {
                        int trans = this.inventory.get(k).func_77976_d()
                                - this.inventory.get(k).func_190916_E();
                        if (trans > 0) {
                            this.inventory.get(i).func_77979_a(trans);
                            this.inventory.get(k).func_190917_f(trans);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The stack is not inspected; every item cooks for 200 ticks.
     */
    public int getCooktime(ItemStack stack) {
        return 200;
    }

    /**
     * whether the stack can be smelted into the output slot
     */
    private boolean canSmelt(ItemStack stack, int output) {
        // A negative output index skips the space check. Otherwise the result slot must be empty,
        // or hold the same item with room under both the inventory limit and that stack's own
        // limit. Example with limits of 64: 63 plus 1 fits, 64 plus 1 does not.
        if (stack.func_190926_b())
            return false;
        ItemStack itemstack = ModBlock.getSmeltResult(this.func_145831_w(), stack);
        if (itemstack.func_190926_b())
            return false;
        if (output < 0)
            return true;
        if (this.inventory.get(output).func_190926_b())
            return true;
        if (!this.inventory.get(output).func_77969_a(itemstack))
            return false;
        int result = this.inventory.get(output).func_190916_E() + itemstack.func_190916_E();
        return (result <= func_70297_j_()) && (result <= this.inventory.get(output).func_77976_d());
    }

    private boolean isBurning() {
        // The value -1 left by stopBurn also reads as not burning.
        return this.furnaceBurnTime > 0;
    }

    public void setRedpower(boolean power) {
        // Saved to NBT, so a powered stop holds across reloads.
        this.redpower = power;
    }


    protected IItemHandler createUnSidedHandler() {
        return new MyInvWrapper(this);
    }
    

    @Override
    protected ITextComponent func_213907_g() {
        // StringTextComponent is not translated, so this string is shown exactly as written.
        return new StringTextComponent("wilpitomod:container.bluefurnace");
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int func_70302_i_() {
        return this.inventory.size();
    }

    /**
     * Returns the stack in the given slot.
     */
    @Override
    public ItemStack func_70301_a(int index) {
        // Out-of-range indices give the empty stack instead of throwing.
        if (index >= 0 && index < this.func_70302_i_())
            return this.inventory.get(index);
        return ItemStack.field_190927_a;
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the removed
     * stack.
     */
    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index >= 0 && index < this.func_70302_i_()) {
            ItemStack itemStack = this.inventory.get(index);
            if (!itemStack.func_190926_b()) {
                // When the request covers the whole stack, the stored stack itself is returned and
                // the slot emptied; otherwise a split of count items is returned.
                if (itemStack.func_190916_E() <= count) {
                    this.inventory.set(index, ItemStack.field_190927_a);
                    return itemStack;
                }
                return this.inventory.get(index).func_77979_a(count);
            }
            return ItemStack.field_190927_a;
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.func_70302_i_()) {
            this.inventory.set(index, stack);
            // The stack is trimmed after it is stored. Since the same object sits in the slot, the
            // trim applies there too.
            if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
                stack.func_190920_e(this.func_70297_j_());
            }
        }
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Uses the insertion rules below with no side.
        return this.func_180462_a(index, stack, null);
    }

    /**
     * Empties all 14 slots. It is used on construction and before loading, so slots absent from
     * saved data stay empty.
     */
    public void func_174888_l() {
        for (int i = 0; i < this.inventory.size(); i++) {
            this.inventory.set(i, ItemStack.field_190927_a);
        }
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        // Bluetech writes its own state first. Only lanes 1 and 2 are saved, because lane 0 is
        // refilled from the frypen each tick.
        compound = bluetech.write(compound);

        compound.func_74777_a("BurnTime", (short) this.furnaceBurnTime);
        compound.func_74777_a("totalBurnTime", (short) this.totalBurntime);
        compound.func_74777_a("CookTime1", (short) this.cookTime[1]);
        compound.func_74777_a("CookTime2", (short) this.cookTime[2]);
        compound.func_74757_a("RedPower", this.redpower);
        ItemStackHelper.func_191282_a(compound, this.inventory);

        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.func_200201_e().getString());
        }
        return compound;
    }

    public void func_145839_a(CompoundNBT compound) {
        // Reads the keys written by the save method in the same order. Slots are cleared before
        // the item list is loaded.
        super.func_145839_a(compound);
        bluetech.read(compound);
        this.furnaceBurnTime = compound.func_74765_d("BurnTime");
        this.totalBurntime = compound.func_74765_d("totalBurnTime");
        this.cookTime[1] = compound.func_74765_d("CookTime1");
        this.cookTime[2] = compound.func_74765_d("CookTime2");
        this.redpower = compound.func_74767_n("RedPower");
        func_174888_l();
        ItemStackHelper.func_191283_b(compound, this.inventory);

        if (compound.func_74764_b("CustomName")) {
            this.func_213903_a(new StringTextComponent(compound.func_74779_i("CustomName")));
        }
    }

    @Override
    public int[] func_180463_a(Direction side) {
        // The same eight slots are offered on every side: results 3-4 and backup 5-10. Insertion
        // among them is limited to the backup slots.
        return new int[] { 3, 4, 5, 6, 7, 8, 9, 10 };
    }

    /**
     * Returns true if automation can insert the given item in the given slot from the given side.
     */
    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
        // Slot 0 takes anything with a burn value, oil blocks and violetstone. Slots 1-2 take
        // items that can smelt into their result slot. Results take nothing, and backup takes only
        // items that are neither fuel, oil nor smeltable.
        if (index == 0) {
            if (ForgeHooks.getBurnTime(itemStackIn) != 0) {
                return true;
            }
            if (Block.func_149634_a(itemStackIn.func_77973_b()) instanceof OilIn) {
                return true;
            }
            if (Block.func_149634_a(itemStackIn.func_77973_b()) instanceof Oil) {
                return true;
            }
            if (itemStackIn.func_77973_b() == ModItem.VIOLETSTONE) {
                return true;
            }

        } else if (index < 3) {
            if (canSmelt(itemStackIn, index + 2)) {
                return true;
            }
        } else if (index < 5) {
            return false;
        } else if (index <= 10) {
            if (ForgeHooks.getBurnTime(itemStackIn) != 0) {
                return false;
            }
            Item item = itemStackIn.func_77973_b();
            Block block = Block.func_149634_a(item);
            if (block instanceof OilIn) {
                return false;
            }
            if (block instanceof Oil) {
                return false;
            }
            if (ModBlock.getSmeltResult(this.func_145831_w(), itemStackIn).func_190926_b()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns true if automation can extract the given item in the given slot from the given side.
     */
    @Override
    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {// can extract itme
        // Results and backup slots can be pulled out from any side.
        if (index >= 3 && index <= 10) {

            return true;
        }
        return false;
    }

    /**
     * Removes a stack from the given slot and returns it.
     */
    public ItemStack func_70304_b(int index) {
        // Expects an index from 0 to 13; NonNullList throws outside that range.
        ItemStack itemstack = this.inventory.get(index);
        inventory.set(index, ItemStack.field_190927_a);
        return itemstack;
    }



    @Override
    public boolean func_191420_l() {
        // True only when all 14 slots are empty.
        for (int index = 0; index < this.func_70302_i_(); index++) {
            if (!this.inventory.get(index).func_190926_b()) {
                return false;
            }
        }
        return true;
    }



	@Override
	public boolean func_70300_a(PlayerEntity player) {
		// Usable only while this object is still the tile at its position and the player is within
		// 8 blocks of the block centre, which is squared distance 64.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false
				: player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D,
						this.field_174879_c.func_177956_o() + 0.5D,
						this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}



	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {

		// Each opened GUI gets its own container bound to this tile.
		return new BlueFurnaceContainer(id, player,this);
	}



	@Override
	public Bluetech getBluetech() {
		return bluetech;
	}



	@Override
	public void onBlockChange(BlockState state) {
		// The state parameter is not read; the output face comes from this tile's own block state.
		// Cached block data is refreshed and bluetech is told its neighbours changed before the
		// face is read.
		this.func_145836_u();
		bluetech.nighborChange();// flush cache
		Direction dir = this.func_195044_w().func_177229_b(BlueFurnace.OUTFACE);
		if (dir == Direction.UP) {
			transport = null;
		}
		TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
		// An inventory on the output face becomes the transport target unless it is another blue
		// furnace, an oil tower or any AbstractFurnaceTileEntity; otherwise transport is null.
		if (((tile instanceof IInventory) && !(tile instanceof TileEntityBlueFurnace))
				&& !(tile instanceof TileEntityOilTower) && !(tile instanceof AbstractFurnaceTileEntity)) {
			transport = new TransportHelper(dir, this, (IInventory) tile);
		} else {
			transport = null;
		}		
	}
    
}

/*
 * Runs a fuel-fired refinery on the server. On each tick after a 50-tick warm-up, it first ticks
 * its energy store and, when not redstone-powered, moves items through its two transport helpers.
 * It then burns fuel from slot 0 through slot 12 and cooks inputs from slot 3 through slot 13.
 * Each finished cook adds to the counters naphta, energ and bitumen, which are turned into stacks
 * in slots 4 to 6, and output that cannot stay is pushed into overflow slots 7 to 11. Redstone
 * state is shared across the tower's other blocks, and counters, flags and slots persist through
 * write and read.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.ModBlock;
import com.dranevan.wilpitomod.blocks.Oil;
import com.dranevan.wilpitomod.blocks.OilIn;
import com.dranevan.wilpitomod.blocks.OilTower;
import com.dranevan.wilpitomod.gui.OilTowerContainer;
import com.dranevan.wilpitomod.item.ModItem;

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
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.ForgeHooks;

/**
 * Slot layout as used below: 0 fuel, 1 to 3 a queue of inputs with 3 cooked next, 4 energy tabs, 5
 * naphta, 6 bitumen, 7 to 11 overflow, 12 the item now burning and 13 the item now cooking.
 */
public class TileEntityOilTower
        extends LockableTileEntity
        implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {

    /**
     * Fourteen slots, all starting empty; every slot index in this class is hard-coded against
     * this size and layout.
     */
    NonNullList<ItemStack> inventory = NonNullList.func_191197_a(14, ItemStack.field_190927_a);
    /**
     * When true, tick skips both transports and starts no new burn, but a burn already running
     * still counts down and cooks.
     */
    boolean redpower = false;
    /**
     * Energy store ticked every server tick; each burning tick adds 3 to its energy while it is
     * below its maximum.
     */
    public Bluetech bluetech = new Bluetech(this, 20000, 1000, 150, true);

    /**
     * Pushes or pulls toward the block on the OUTFACE side; null when no inventory is there, and
     * rebuilt in onBlockChange.
     */
    public TransportHelper transport = null;
    /**
     * Same for the block directly below; when set, the sides also expose the overflow slots.
     */
    public TransportHelper transportDown = null;

    /**
     * Counts up one per tick from -50; at 0 the first onBlockChange runs, and the work loop starts
     * on the following tick.
     */
    private int startupconter = -50;

    /**
     * burntime and cooktime count down per tick; lburntime holds the burn length of the fuel last
     * checked; naphta, energ and bitumen are points that become one item per 10, 3 and 30 points.
     */
    public int burntime, cooktime, lburntime, naphta, energ, bitumen;

    /**
     * When true, energy tabs made in slot 4 are moved into fuel slot 0, so the tower can burn its
     * own output.
     */
    public boolean useETabs = true;

    /**
     * Six flags in Direction enum order, so the single false entry is UP.
     */
    private boolean[] allowdir = {true, false, true, true, true, true};

    public TileEntityOilTower() {
        super(MyTileEntityType.OILTOWER);

        // Applies the direction flags before any tick runs.
        bluetech.allowNeighbours(allowdir);
    }

    public int func_70302_i_() {
        return this.inventory.size();
    }

    /**
     * Stops at the first non-empty slot; true only when all 14 are empty.
     */
    public boolean func_191420_l() {
        for (int index = 0; index < func_70302_i_(); index++) {
            if (!this.inventory.get(index).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    /**
     * When the stack holds no more than count, the whole stack object leaves the slot and is
     * returned; otherwise a split of count items is returned and the rest stays. Indices outside
     * the list give the empty stack.
     */
    public ItemStack func_70298_a(int index, int count) {
        if ((index < 0) || (index >= this.inventory.size())) return ItemStack.field_190927_a;
        ItemStack itemStack = this.inventory.get(index);
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_190916_E() <= count) {
                this.inventory.set(index, ItemStack.field_190927_a);
                return itemStack;
            }
            return this.inventory.get(index).func_77979_a(count);
        }
        return ItemStack.field_190927_a;
    }

    public ItemStack func_70304_b(int index) {
        if ((index < 0) || (index >= this.inventory.size())) return ItemStack.field_190927_a;
        ItemStack stack = this.inventory.get(index);
        this.inventory.set(index, ItemStack.field_190927_a);
        return stack;
    }

    /**
     * The stack is stored before trimming, so the trim applies to the object that is now in the
     * slot.
     */
    public void func_70299_a(int index, ItemStack stack) {
        this.inventory.set(index, stack);
        if ((!stack.func_190926_b()) && (stack.func_190916_E() > func_70297_j_())) {
            stack.func_190920_e(func_70297_j_());
        }
    }

    /**
     * Usable only while the world still holds this tile at its position and the player is within 8
     * blocks of the block centre, 64 being the squared distance.
     */
    public boolean func_70300_a(PlayerEntity player) {
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
            return false;
        }
        return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c
                .func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    /**
     * read calls this before loading, so slots absent from the saved data end up empty instead of
     * keeping old stacks.
     */
    public void func_174888_l() {
        for (int i = 0; i < this.inventory.size(); i++) {
            this.inventory.set(i, ItemStack.field_190927_a);
        }
    }

    protected ITextComponent func_213907_g() {
        return new StringTextComponent("wilpitomod:container.oiltower");
    }

    /**
     * Continues with the compound returned by bluetech.write. energ is stored under the key
     * energt, which read uses too, so the two must change together. lburntime and startupconter
     * are not saved, so the warm-up runs again after loading.
     */
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound = this.bluetech.write(compound);
        compound.func_74768_a("burntime", this.burntime);
        compound.func_74768_a("cooktime", this.cooktime);
        compound.func_74768_a("naphta", this.naphta);
        compound.func_74768_a("energt", this.energ);
        compound.func_74768_a("bitumen", this.bitumen);
        compound.func_74757_a("RedPower", this.redpower);
        compound.func_74757_a("useetabs", this.useETabs);

        ItemStackHelper.func_191282_a(compound, this.inventory);
        if (func_145818_k_()) {
            compound.func_74778_a("CustomName", func_200201_e().getString());
        }
        return compound;
    }

    /**
     * Mirrors write key for key; missing keys read as 0 or false, so useETabs becomes false on
     * data without it.
     */
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        this.bluetech.read(compound);
        this.burntime = compound.func_74762_e("burntime");
        this.cooktime = compound.func_74762_e("cooktime");
        this.naphta = compound.func_74762_e("naphta");
        this.energ = compound.func_74762_e("energt");
        this.bitumen = compound.func_74762_e("bitumen");
        this.redpower = compound.func_74767_n("RedPower");
        this.useETabs = compound.func_74767_n("useetabs");

        func_174888_l();
        ItemStackHelper.func_191283_b(compound, this.inventory);
        if (compound.func_74764_b("CustomName")) {
            func_213903_a(new StringTextComponent(compound.func_74779_i("CustomName")));
        }
    }

    protected Container func_213906_a(int id, PlayerInventory player) {
        return new OilTowerContainer(id, player, this);
    }

    /**
     * Sets the flag with no propagation, so neighbouring parts can be updated without calling back
     * into setRedpower.
     */
    public void setRedpowerIntern(boolean power) {
        this.redpower = power;
    }

    /**
     * When power is on, every other block from getOtherBlocks gets the flag directly. When off,
     * each other block's own redstone input is checked: the first powered one restarts this call
     * with true and ends the loop, so any powered block keeps the tower on. Only top parts are
     * switched off in this loop.
     */
    public void setRedpower(boolean power) {
        this.redpower = power;
        if (this.field_145850_b == null) {
            return;
        }
        // Continues only while this position still holds the tower block, which keeps the cast
        // below valid.
        if (this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c() != ModBlock.OIL_TOWER) {
            return;
        }
        for (BlockPos pos1 : ((OilTower) ModBlock.OIL_TOWER)
                .getOtherBlocks(this.field_145850_b, this.field_174879_c, func_195044_w())) {
            TileEntity tile = this.field_145850_b.func_175625_s(pos1);
            if (this.redpower) {
                if ((tile instanceof TileEntityOilTower)) {
                    ((TileEntityOilTower) tile).setRedpowerIntern(true);
                }
                if ((tile instanceof TileEntityOilTowerTop)) {
                    ((TileEntityOilTowerTop) tile).setRedpowerIntern(true);
                }

                continue;
            }


            // The recursion is one level deep, since the call with true never reaches this branch.
            boolean power1 = this.field_145850_b.func_175640_z(pos1);
            if (power1) {
                setRedpower(power1);
                return;
            }
            if (tile instanceof TileEntityOilTowerTop) ((TileEntityOilTowerTop) tile).setRedpowerIntern(false);
        }
    }

    /**
     * Called once after warm-up: refreshes this tile, notifies bluetech, rebuilds both transports
     * from the current neighbours and re-applies redstone.
     */
    @Override
    public void onBlockChange(BlockState state) {
        func_145836_u();
        this.bluetech.nighborChange();


        // Both helpers are built with the OUTFACE direction, including the one for the block
        // below.
        Direction dir = func_195044_w().func_177229_b(OilTower.OUTFACE);
        TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177977_b());
        if ((tile instanceof IInventory)) {
            this.transportDown = new TransportHelper(dir, this, (IInventory) tile);
        } else {
            this.transportDown = null;
        }
        tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
        if ((tile instanceof IInventory)) {
            this.transport = new TransportHelper(dir, this, (IInventory) tile);
        } else {
            this.transport = null;
        }

        setRedpower(this.field_145850_b.func_175640_z(this.field_174879_c));
    }

    public ItemStack func_70301_a(int index) {
        return this.inventory.get(index);
    }

    public Bluetech getBluetech() {
        return this.bluetech;
    }

    /**
     * Order within a tick matters: bluetech, then transports, then starting a burn or cook, then
     * counting down. Example: burntime 0, cooktime 0, coal in slot 0 and oil in slot 3 move one
     * coal to slot 12 and one oil to slot 13, and on the same tick burntime drops by one and
     * cooktime goes from 250 to 249.
     */
    public void func_73660_a() {
        if (this.startupconter < 0) {
            this.startupconter += 1;
            if (this.startupconter == 0) {
                BlockState state = func_145831_w().func_180495_p(this.field_174879_c);
                onBlockChange(state);
            }
            return;
        }
        // The client only runs the warm-up; all slot changes happen on the server.
        if (this.field_145850_b.field_72995_K) {
            return;
        }

        this.bluetech.tick();
        if (!this.redpower) {
            if (this.transport != null) {
                this.transport.tick(false);
            }
            if (this.transportDown != null) {
                this.transportDown.tick(false);
            }
        }
        if ((this.burntime <= 0) && (!this.redpower)) {
            boolean canBurn = canBurn();
            // A cook left running with no fire relights it when fuel is ready.
            if ((this.cooktime > 0) && (canBurn)) {
                startBurn();
            }
            // canBurn is evaluated again because a startBurn just above sets burntime, which makes
            // it false, so no second fuel item is taken on the same tick.
            if ((canCook()) && (canBurn())) {
                startBurn();
                startCooking();
            }
        }
        if (this.burntime > 0) {
            this.burntime -= 1;
            if ((this.cooktime <= 0) && (canCook())) {
                startCooking();
            }
            // Adds 3 while below the maximum, so the stored energy can pass the maximum by up to
            // 2.
            if (this.bluetech.energy < this.bluetech.maxEnergy) {
                this.bluetech.energy += 3;
            }
            if (this.cooktime > 0) {
                this.cooktime -= 1;
                // The cook finishes before the burn check below, so the last fuel tick still
                // completes a cook.
                if (this.cooktime == 0) {
                    finishCook();
                }
            }
            // finish_burn may start the next burn straight from the remnant in slot 12.
            if (this.burntime == 0) {
                finish_burn();
            }
        }
    }

    /**
     * Prepares fuel without using any. The remnant of the last burn in slot 12 must first go to
     * overflow. With slot 0 empty, useETabs set and tabs in slot 4, the whole tab stack moves to
     * slot 0. On success, lburntime holds the length that startBurn applies.
     */
    private boolean canBurn() {
        boolean canUseE = false;
        if (this.burntime > 0) {
            return false;
        }
        if ((!this.inventory.get(12).func_190926_b()) && (!clearslot(12))) {
            return false;
        }
        if ((this.useETabs) && (!this.inventory.get(4).func_190926_b())) {
            canUseE = true;
        }
        if (this.inventory.get(0).func_190926_b()) {
            if (!canUseE) {
                return false;
            }
            this.inventory.set(0, this.inventory.get(4).func_77946_l());
            this.inventory.set(4, ItemStack.field_190927_a);
        }
        ItemStack stack = this.inventory.get(0);
        this.lburntime = getBurntime(stack.func_77973_b());
        // Oil items with no burn value still burn for 1000 ticks.
        if ((this.lburntime == 0) && ((stack.func_77973_b() instanceof ModItem.OilItem))) {
            this.lburntime = 1000;
        }
        // Fuel that cannot burn is pushed to overflow so it does not block slot 0.
        if (this.lburntime == 0) {
            clearslot(0);
            return false;
        }
        return true;
    }

    /**
     * Moves one item from slot 0 into slot 12; relies on canBurn having just set lburntime.
     */
    private void startBurn() {
        ItemStack stack = this.inventory.get(0);
        this.inventory.set(12, stack.func_77979_a(1));
        this.burntime = this.lburntime;
        OilTower.setBurnstate(this.field_145850_b, this.field_174879_c, true);
    }

    /**
     * An oil item above level 1 becomes one item of the next lower level. A level 1 oil item, or
     * any item with a container item, becomes that container item, and anything else vanishes. A
     * remnant with a burn value, with 1000 as the fallback for oil items, starts the next burn at
     * once; one without goes to overflow. The block's burn state then follows burntime.
     */
    private void finish_burn() {
        ItemStack stack = this.inventory.get(12);
        Item item = stack.func_77973_b();
        if ((item instanceof ModItem.OilItem)) {
            int level = ((ModItem.OilItem) item).getLevel();
            if (level > 1) {
                item = ((ModItem.OilItem) item).getNewLevel(level - 1);
                stack = new ItemStack(item, 1);
            } else {
                stack = ((ModItem.OilItem) item).getContainerItem(this.inventory.get(12));
            }
        } else if (item.hasContainerItem(stack)) {
            stack = item.getContainerItem(stack);
        } else {
            stack = ItemStack.field_190927_a;
        }
        this.inventory.set(12, stack);

        if (!stack.func_190926_b()) {
            this.lburntime = getBurntime(stack.func_77973_b());
            if ((this.lburntime == 0) && ((stack.func_77973_b() instanceof ModItem.OilItem))) {
                this.lburntime = 1000;
            }
            if (this.lburntime == 0) {
                clearslot(12);
            } else {
                this.burntime = this.lburntime;
            }
        }
        OilTower.setBurnstate(this.field_145850_b, this.field_174879_c, this.burntime > 0);
    }

    /**
     * Decides whether a new cook may start, tidying slots on the way. The remnant of the last cook
     * in slot 13 must go to overflow first. Only oil items, the oil bucket and violet stone are
     * cooked; other inputs in slot 3 go to overflow. Slots 4 and 6 must be empty, or hold their
     * own item below the max, or be cleared.
     */
    private boolean canCook() {
        if (this.cooktime > 0) {
            return false;
        }
        if ((!this.inventory.get(13).func_190926_b()) && (!clearslot(13))) {
            return false;
        }

        // The queue moves one step per call, so an item alone in slot 1 needs two calls to reach
        // slot 3.
        if (this.inventory.get(3).func_190926_b()) {
            this.inventory.set(3, this.inventory.get(2));
            this.inventory.set(2, this.inventory.get(1));
            this.inventory.set(1, ItemStack.field_190927_a);
        }
        if (this.inventory.get(3).func_190926_b()) {
            return false;
        }
        // level only sizes the room check on the naphta slot.
        int level = 1;
        Item item = this.inventory.get(3).func_77973_b();
        if ((item instanceof ModItem.OilItem)) {
            level = ((ModItem.OilItem) item).getLevel();
        } else if ((item == ModItem.OIL_BUCKET) || (item == ModItem.VIOLETSTONE)) {
            level = 1;
        } else {
            clearslot(3);
            return false;
        }
        if ((!this.inventory.get(4).func_190926_b()) && ((this.inventory.get(4).func_190916_E() >= this.inventory.get(4).func_77976_d()) || (this.inventory.get(4).func_77973_b() != ModItem.ENERGYTABS)) && (!clearslot(4))) {
            return false;
        }
        if (!this.inventory.get(5).func_190926_b()) {
            if ((this.inventory.get(5).func_190916_E() < this.inventory
                    .get(5).func_77976_d()) && (this.inventory.get(5)
                    .func_77973_b() == ModItem.NAPTHA)) {
                // Needs room for level more items, or overflow able to take the whole stack.
                // Example with a max of 64: 60 naphta at level 5 gives 65, which is over the max.
                if ((this.inventory.get(5).func_190916_E() + level > this.inventory
                        .get(5).func_77976_d()) && (!canClearSlot(5))) {
                    return false;
                }
            } else if (!clearslot(5)) {
                return false;
            }
        }
        if ((!this.inventory.get(6).func_190926_b()) &&
                ((this.inventory.get(6).func_190916_E() >= this.inventory
                        .get(6).func_77976_d()) || (this.inventory.get(6)
                .func_77973_b() != ModItem.BITUMEN)) && (!clearslot(6))) {
            return false;
        }
        if ((!(this.inventory.get(3).func_77973_b() instanceof ModItem.OilItem)) &&
                (this.inventory
                        .get(3).func_77973_b() != ModItem.VIOLETSTONE) && (this.inventory
                .get(3).func_77973_b() != ModItem.OIL_BUCKET)) {
            clearslot(3);
            return false;
        }
        return true;
    }

    /**
     * One item of slot 3 is cooked for 250 ticks.
     */
    private void startCooking() {
        ItemStack stack = this.inventory.get(3);
        this.inventory.set(13, stack.func_77979_a(1));
        this.cooktime = 250;
    }

    /**
     * Slot 13 degrades as slot 12 does in finish_burn, but only an oil result is cooked for
     * another 250 ticks; other results go to overflow. Points come from the item that was cooked:
     * oil items and the oil bucket give 10 naphta, 1 energ and 10 bitumen, and anything else gives
     * 2, 5 and 1.
     */
    private void finishCook() {
        ItemStack stack = this.inventory.get(13);
        Item item = stack.func_77973_b();
        if ((item instanceof ModItem.OilItem)) {
            int level = ((ModItem.OilItem) item).getLevel();
            if (level > 1) {
                stack = new ItemStack(((ModItem.OilItem) item).getNewLevel(level - 1), 1);
            } else {
                stack = ((ModItem.OilItem) item).getContainerItem(this.inventory.get(13));
            }
        } else if (item.hasContainerItem(stack)) {
            stack = item.getContainerItem(stack);
        } else {
            stack = ItemStack.field_190927_a;
        }
        this.inventory.set(13, stack);

        if (!stack.func_190926_b()) {
            if ((stack.func_77973_b() instanceof ModItem.OilItem)) {
                this.cooktime = 250;
            } else {
                clearslot(13);
            }
        }

        if (((item instanceof ModItem.OilItem)) || (item == ModItem.OIL_BUCKET)) {
            this.naphta += 10;
            this.energ += 1;
            this.bitumen += 10;
        } else {
            this.naphta += 2;
            this.energ += 5;
            this.bitumen += 1;
        }
        // Every 3 energ points make one tab while slot 4 has room; the rest waits for later cooks.
        // Example: violet stone's 5 points make one tab and leave 2.
        while (this.energ >= 3) {
            if (this.inventory.get(4).func_190926_b()) {
                this.inventory.set(4, new ItemStack(ModItem.ENERGYTABS, 1));
                this.energ -= 3;
            } else {
                if ((this.inventory.get(4).func_77973_b() == ModItem.ENERGYTABS) && (this.inventory.get(4)
                        .func_190916_E() < this.inventory
                                .get(4).func_77976_d())) {
                    this.inventory.get(4).func_190917_f(1);
                    this.energ -= 3;
                } else {
                    break;
                }
            }
        }
        // An empty slot 0 takes the whole tab stack; a tab stack already in slot 0 is topped up to
        // 64. Example: 60 in slot 0 and 10 in slot 4 move 4.
        if (this.useETabs) {
            if (this.inventory.get(0).func_190926_b()) {
                this.inventory.set(0, this.inventory.get(4).func_77946_l());
                this.inventory.set(4, ItemStack.field_190927_a);
            } else if (this.inventory.get(0).func_77973_b() == ModItem.ENERGYTABS) {
                int anz = 64 - this.inventory.get(0).func_190916_E();
                anz = Math.min(this.inventory.get(4).func_190916_E(), anz);
                if (anz > 0) {
                    this.inventory.get(4).func_77979_a(anz);
                    this.inventory.get(0).func_190917_f(anz);
                }
            }
        }
        // A full output stack goes to overflow so the next canCook finds room.
        if (this.inventory.get(4).func_190916_E() >= this.inventory.get(4).func_77976_d()) {
            clearslot(4);
        }
        // Every 10 points make one naphta item; the room check here uses the item's own max stack
        // size.
        while (this.naphta >= 10) {
            if (this.inventory.get(5).func_190926_b()) {
                this.inventory.set(5, new ItemStack(ModItem.NAPTHA, 1));
                this.naphta -= 10;
            } else {
                if ((this.inventory.get(5).func_77973_b() == ModItem.NAPTHA) &&
                        (this.inventory
                                .get(5).func_190916_E() < this.inventory
                                .get(5).func_77973_b().func_77639_j())) {
                    this.inventory.get(5).func_190917_f(1);
                    this.naphta -= 10;
                } else {
                    break;
                }
            }
        }
        if (this.inventory.get(5).func_190916_E() >= this.inventory.get(5).func_77976_d()) {
            clearslot(5);
        }

        // At most one bitumen item per cook, at 30 points, so with 10 points per oil cook an item
        // appears every third cook and extra points wait.
        if (this.bitumen >= 30) {
            if (this.inventory.get(6).func_190926_b()) {
                this.inventory.set(6, new ItemStack(ModItem.BITUMEN, 1));
                this.bitumen -= 30;
            }
            else if ((this.inventory.get(6).func_77973_b() == ModItem.BITUMEN) &&
                    (this.inventory
                            .get(6).func_190916_E() < this.inventory
                            .get(6).func_77976_d())) {
                this.inventory.get(6).func_190917_f(1);
                this.bitumen -= 30;
            }
        }
        if (this.inventory.get(6).func_190916_E() >= this.inventory.get(6).func_77976_d()) {
            clearslot(6);
        }
    }

    /**
     * Checks without moving anything: true at the first empty overflow slot, or at a matching slot
     * with room for the whole count. Room spread over several partly filled slots does not count.
     */
    private boolean canClearSlot(int slot) {
        ItemStack stack = this.inventory.get(slot);
        for (int i = 7; i < 12; i++) {
            if (this.inventory.get(i).func_190926_b()) {
                return true;
            }
            if (this.inventory.get(i).func_77969_a(stack)) {
                int anz = this.inventory.get(i).func_77976_d() -
                        this.inventory.get(i).func_190916_E();
                if ((anz != 0) && (anz >= stack.func_190916_E())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matching overflow stacks are topped up in slot order, shrinking the source, and the rest is
     * copied into the first empty overflow slot seen. True once the source slot is emptied; false
     * leaves the remainder in place, possibly partly moved. Example: 20 items with 60 alike in
     * slot 7 and slot 8 empty put 4 into 7 and 16 into 8.
     */
    private boolean clearslot(int slot) {
        ItemStack stack = this.inventory.get(slot);
        int nullslot = -1;
        for (int i = 7; i < 12; i++) {
            if ((this.inventory.get(i).func_190926_b()) && (nullslot < 0)) {
                nullslot = i;
            } else if (this.inventory.get(i).func_77969_a(stack)) {
                int anz = this.inventory.get(i).func_77976_d() -
                        this.inventory.get(i).func_190916_E();
                if (anz != 0) {
                    if (anz > stack.func_190916_E()) {
                        anz = stack.func_190916_E();
                    }
                    stack.func_77979_a(anz);
                    this.inventory.get(i).func_190917_f(anz);
                    if (stack.func_190926_b()) {
                        return true;
                    }
                }
            }
        }
        if (nullslot >= 0) {
            this.inventory.set(nullslot, stack.func_77946_l());
            this.inventory.set(slot, ItemStack.field_190927_a);
            return true;
        }
        return false;
    }

    /**
     * Mod items carry their own burn value; other items use Forge's burn time for a one-item
     * stack, with the sign dropped.
     */
    private int getBurntime(Item item) {
        if ((item instanceof ModItem)) return ((ModItem) item).burntime;
        return Math.abs(ForgeHooks.getBurnTime(new ItemStack(item, 1)));
    }

    /**
     * Every side but the top offers the fuel slot 0 for insertion. Extraction from below reaches
     * only the overflow slots. Extraction from the sides reaches bitumen, plus overflow when an
     * inventory sits below. The top exposes nothing.
     */
    public int[] func_180463_a(Direction side) {
        if (side == Direction.DOWN) {
            return new int[]{0, 7, 8, 9, 10, 11};
        }
        if (side == Direction.UP) {
            return new int[0];
        }
        if (this.transportDown != null) {
            return new int[]{0, 6, 7, 8, 9, 10, 11};
        }
        return new int[]{0, 6};
    }


    /**
     * Only slot 0 accepts items: anything with a Forge burn time, or an item whose block is an
     * OilIn or Oil block. The side is not checked here; the slot lists decide which sides reach
     * slot 0.
     */
    public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
        if (index == 0) {
            if (ForgeHooks.getBurnTime(itemStackIn) != 0) {
                return true;
            }
            if ((Block.func_149634_a(itemStackIn.func_77973_b()) instanceof OilIn)) {
                return true;
            }
            if ((Block.func_149634_a(itemStackIn.func_77973_b()) instanceof Oil)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Extraction is allowed for any slot that this side lists, except the fuel slot 0.
     */
    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
        int[] slots = func_180463_a(direction);
        if ((slots == null) || (slots.length == 0) || (index == 0)) {
            return false;
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == index) {
                return true;
            }
        }
        return false;
    }
}

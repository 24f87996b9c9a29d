/*
 * A ticking block entity with a five-slot inventory. Each tick it first runs a startup countdown,
 * then ticks its Bluetech, then ticks a TransportHelper aimed at the inventory block in front of
 * it, unless the redstone flag is set. onBlockChange builds that helper from the block's FACING
 * and the neighbouring block entity. While no helper exists, the tick restarts a shorter countdown
 * so the neighbour is looked up again. The redstone flag, Bluetech state, slots and custom name go
 * to and come back from NBT, and all five slots are open to every side for insert and extract.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.BluePusher;
import com.dranevan.wilpitomod.gui.PusherContainer;
import com.dranevan.wilpitomod.item.MyInvWrapper;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.IItemHandler;

public class TileEntityBluePusher extends LockableTileEntity
        implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {

    /**
     * Five slots, all empty at creation; the slot-count method returns this list's size, so the
     * bounds checks below follow it.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

    /**
     * Changed only through setRedpower and saved under RedPower; while true, each tick still ticks
     * bluetech but stops before the transfer step.
     */
    boolean redpower = false;

    public Bluetech bluetech = new Bluetech(this, 1000, 50, 50, false);

    /**
     * Stays null until onBlockChange finds an IInventory block entity in front; a null value makes
     * the tick fall back into the countdown.
     */
    public TransportHelper transport = null;

    /**
     * Negative ticks left before the first neighbour lookup: from -50, the 50th tick brings it to
     * 0 and calls onBlockChange.
     */
    private int startupconter = -50;


    public TileEntityBluePusher() {
        super(MyTileEntityType.BLUEPUSHER);
        func_174888_l();
    }

    @Override
    public void func_73660_a() {
        // While counting, a tick only advances the counter; the tick that reaches zero builds the
        // helper and still returns, so the first transfer happens on the next tick.
        if (startupconter < 0) {
            startupconter++;
            if (startupconter == 0) {
                BlockState state = func_145831_w().func_180495_p(field_174879_c);
                onBlockChange(state);
            }
            return;
        }
        bluetech.tick();

        if (redpower) return;//RedStone Signal Canceling

        if (transport != null) {
            transport.tick(false);
        } else {
            // No target: set the countdown to -10 so the neighbour is looked up again after 10
            // more ticks, through the branch above.
            startupconter = -10;
        }

    }

    public void setRedpower(boolean power) {
        redpower = power;
    }

    protected IItemHandler createUnSidedHandler() {
        return new MyInvWrapper(this);
    }

    protected ITextComponent func_213907_g() {
        return new StringTextComponent("wilpitomod:container.bluepusher");
    }

    // Inventory support
    @Override
    public int func_70302_i_() {
        return inventory.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // An out-of-range index reads as the empty stack rather than throwing.
        if (index < func_70302_i_() && index >= 0) {
            return inventory.get(index);
        } else {
            return ItemStack.field_190927_a;
        }
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index < func_70302_i_() && index >= 0) {
            ItemStack itemStack = inventory.get(index);

            // A slot holding no more than count is handed over whole and emptied; otherwise count
            // items are split off the stored stack, which keeps the rest. Example: 10 items, count
            // 4 returns 4 and leaves 6 in the slot.
            if (!itemStack.func_190926_b()) {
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

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index < func_70302_i_() && index >= 0) {
            inventory.set(index, stack);

            // The stack is stored first and then cut to the stack limit; because the list holds
            // that same object, the cut also applies to the slot.
            if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
                stack.func_190920_e(func_70297_j_());
            }
        }
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Validity for any slot defers to the sided insert check with no side, which accepts every
        // stack.
        return this.func_180462_a(index, stack, null);
    }

    public void func_174888_l() {
        for (int i = 0; i < inventory.size(); i++) {
            inventory.set(i, ItemStack.field_190927_a);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound = bluetech.write(compound);
        compound.func_74757_a("RedPower", redpower);
        ItemStackHelper.func_191282_a(compound, this.inventory);
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.func_200201_e().getString());
        }

        return compound;
    }

    @Override
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        bluetech.read(compound);
        redpower = compound.func_74767_n("RedPower");
        // Slots are emptied before loading so that a slot with no entry in the tag ends up empty
        // instead of keeping its earlier item.
        this.func_174888_l();
        ItemStackHelper.func_191283_b(compound, this.inventory);
        if (compound.func_74764_b("CustomName")) {
            func_213903_a(new StringTextComponent(compound.func_74779_i("CustomName")));
        }
    }

    @Override
    public int[] func_180463_a(Direction side) {
        return new int[]{0, 1, 2, 3, 4};
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
        return true;
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
        return true;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // The index must be within 0..4; unlike the getter, there is no range check here.
        ItemStack itemstack = this.inventory.get(index);
        this.inventory.set(index, ItemStack.field_190927_a);
        return itemstack;
    }

    @Override
    public boolean func_191420_l() {
        for (int index = 0; index < func_70302_i_(); index++) {
            if (!this.inventory.get(index).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Usable only while this object is still the block entity at its position and the player
        // is within 8 blocks of its centre (squared distance 64).
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }


    @Override
    protected Container func_213906_a(int id, PlayerInventory player) {
        return new PusherContainer(id, player, this);
    }

    @Override
    public Bluetech getBluetech() {
        return bluetech;
    }

    @Override
    public void onBlockChange(BlockState state) {
        this.func_145836_u();
        //Transporter Create
        bluetech.nighborChange();
        // The target is the block entity one step in the FACING direction; the state argument is
        // not read, the block's state is fetched here instead.
        Direction dir = func_195044_w().func_177229_b(BluePusher.FACING);
        TileEntity tile = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
        // A missing or non-inventory neighbour sets transport to null, which the tick treats as a
        // cue to retry the lookup.
        if (tile instanceof IInventory) {transport = new TransportHelper(dir, this, (IInventory)tile);}

        else transport = null;
    }

}

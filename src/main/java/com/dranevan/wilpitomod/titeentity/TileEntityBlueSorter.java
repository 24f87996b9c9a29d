/*
 * A ticking block entity that routes the single item in slot 0 to one of two neighbouring
 * inventories. On the server, after a 50-tick startup countdown, each tick decides whether the
 * item matches. In splitter mode the match comes from a running count set against the ratio from
 * getSplitterMode; otherwise slot 0 is compared with the samples in slots 1 to 5 under rules taken
 * from the digits of sortMode. A match tries the OUTFACE helper first and falls back to the FACING
 * helper, and each attempt starts a cooldown and, on success, costs energy. onBlockChange rebuilds
 * both helpers, and the modes, count, flags and slots persist through NBT.
 */
package com.dranevan.wilpitomod.titeentity;

import com.dranevan.wilpitomod.blocks.BlueSorter;
import com.dranevan.wilpitomod.gui.SorterContainer;
import com.dranevan.wilpitomod.item.Itemgroups;
import com.dranevan.wilpitomod.item.ModItem;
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
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.items.IItemHandler;

public class TileEntityBlueSorter extends LockableTileEntity
        implements ISidedInventory, ITickableTileEntity, INamedContainerProvider, ITileExtends {

    /**
     * Slot 0 is the item to route; slots 1 to 5 hold filter samples, one per digit of sortMode.
     * Only slot 0 is exposed to sides; it takes items in and is the only slot let out.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(6, ItemStack.field_190927_a);


    boolean redpower = false;

    public Bluetech bluetech = new Bluetech(this, 1000, 50, 50, false);

    public TransportHelper transport = null;
    public TransportHelper transportOut = null;

    private int startupconter = -50;
    /**
     * Five decimal digits, one rule per sample slot: the ones digit is for slot 1, up to the
     * ten-thousands digit for slot 5. The default 2 gives slot 1 the group rule and the other
     * slots the item rule.
     */
    private int sortMode = 2;
    /**
     * Index 0..10 into the ratio table of getSplitterMode.
     */
    private int splitMode;
    /**
     * Counts routing attempts in both modes, but only splitter mode reads it; it wraps back to 0
     * once it reaches the sum of the two ratio parts.
     */
    private int splitcount;
    /**
     * Ticks left to skip after an attempt; not saved, so it starts at 0 after loading.
     */
    private int cooldown = 0;


    public boolean isSplitter = false;

    /**
     * Set to null at the start of every tick and to the match result only on ticks that reach a
     * decision, so null means no decision was made this tick.
     */
    public Boolean rightOut = null;

    public TileEntityBlueSorter() {
        super(MyTileEntityType.BLUESORTER);
        func_174888_l();
    }

    public void setRedpower(boolean power) {
        redpower = power;
    }

    @Override
    public void func_73660_a() {
        boolean match = false;
        rightOut = null;
        // Only the server side runs the countdown and routing.
        if (func_145831_w() != null && !func_145831_w().field_72995_K) {
            if (startupconter < 0) {
                startupconter++;
                if (startupconter == 0) {
                    BlockState state = func_145831_w().func_180495_p(field_174879_c);
                    onBlockChange(state);
                }
                return;
            }
            bluetech.tick();
            // Routing needs both neighbours; if either helper is missing, the else branch below
            // restarts the countdown.
            if (transport != null && transportOut != null) {
                String mode = getSplitterMode();
                if (isSplitter) {
                    // In splitter mode the sample slots act as a queue: when slot 0 is empty, the
                    // first non-empty one of slots 1 to 5 is moved into it.
                    if (func_70301_a(0).func_190926_b()) for (int i = 1; i < 6; i++) {
                        if (!func_70301_a(i).func_190926_b()) {
                            inventory.set(0, func_70301_a(i));
                            inventory.set(i, ItemStack.field_190927_a);
                            break;
                        }
                    }
                    if (func_70301_a(0).func_190926_b()) return;
                    // The ratio "a:b" sends a items to FACING and then b items to OUTFACE. Example
                    // with "1:2": count 0 gives no match, counts 1 and 2 match, count 3 wraps to
                    // 0. "0:1" always matches and "1:0" never does.
                    int firstPart = Integer.parseInt(mode.split(":")[0]);
                    int secondPart = Integer.parseInt(mode.split(":")[1]);

                    if (splitcount >= firstPart + secondPart) {
                        splitcount = 0;
                    }
                    if (splitcount < firstPart) match = false;
                    else if (splitcount < firstPart + secondPart) {
                        match = true;
                    }
                } else {
                    // With every sample slot empty, the item in slot 0 is moved into slot 1 and
                    // becomes the sample that later items are compared against.
                    if (func_70301_a(1).func_190926_b() && func_70301_a(2).func_190926_b() && func_70301_a(3).func_190926_b() && func_70301_a(4).func_190926_b() && func_70301_a(5).func_190926_b() && !func_70301_a(0).func_190926_b()) {
                        func_70299_a(1, func_70301_a(0).func_77946_l());
                        func_70299_a(0, ItemStack.field_190927_a);
                    }

                    int[] modes = new int[]{0, 0, 0, 0, 0};

                    // Digit extraction, e.g. sortMode 30 gives rule 0 for slot 1, rule 3 for slot
                    // 2 and rule 0 for the rest. Digits 7 to 9 fall through the switch and never
                    // match.
                    modes[0] = sortMode % 10;
                    modes[1] = (sortMode / 10) % 10;
                    modes[2] = (sortMode / 100) % 10;
                    modes[3] = (sortMode / 1000) % 10;
                    modes[4] = (sortMode / 10000) % 10;

                    for (int i = 0; i < 5; i++) {
                        ItemStack stack = func_70301_a(i + 1);
                        // match is shared across all samples, so any one sample that matches is
                        // enough for the item to match.
                        if (!stack.func_190926_b()) {
                            ItemStack stack0 = func_70301_a(0);
                            new TranslationTextComponent(stack0.func_77977_a()).getString().split(" ");

                            switch (modes[i]) {
                                case 0://Item
                                    if (stack.func_77969_a(stack0)) match = true;
                                    // For damageable sample items, each damage value is scaled by
                                    // 4 and divided by the sample's maximum, so both must fall in
                                    // the same quarter. Example: with a maximum of 100, damage 30
                                    // gives 1 and damage 60 gives 2, so there is no match. Because
                                    // match is shared, this can also clear a match set by an
                                    // earlier slot.
                                    if (match && stack.func_77984_f() && (stack.func_77951_h() || stack0.func_77951_h()) &&
                                            stack.func_77952_i() * 4 / stack.func_77973_b().func_77612_l() != stack0.func_77952_i() * 4 / stack.func_77973_b().func_77612_l()) {
                                        match = false;
                                    }
                                    break;
                                case 1://OilLevel
                                    // When both items are OilItem, only their getNewLevel(1)
                                    // values are compared; item equality is the fallback for all
                                    // other items.
                                    if (stack.func_77973_b() instanceof ModItem.OilItem && stack0.func_77973_b() instanceof ModItem.OilItem) {
                                        if (((ModItem.OilItem) stack.func_77973_b()).getNewLevel(1) == ((ModItem.OilItem) stack0.func_77973_b()).getNewLevel(1)) {
                                            match = true;
                                        }
                                        break;
                                    }
                                    if (stack.func_77969_a(stack0)) match = true;
                                    break;
                                case 2: {//group
                                    String grp1 = Itemgroups.itemgroup.get(stack.func_77973_b());
                                    String grp0 = Itemgroups.itemgroup.get(stack0.func_77973_b());
                                    // Items missing from the Itemgroups map never match under this
                                    // rule, even if both are missing.
                                    if(grp1 != null &&grp0 != null && grp1.equals(grp0)) match = true;
                                    break;
                                }

                                case 3: {//Lastword
                                    String name = new TranslationTextComponent(stack.func_77977_a()).getString();
                                    String[] words1 = name.split(" ");

                                    String name0 = new TranslationTextComponent(stack0.func_77977_a()).getString();
                                    String[] words0 = name0.split(" ");

                                    // Compares the last space-separated word of the two translated
                                    // display names; rule 4 below compares the first word the same
                                    // way.
                                    if (words0[Math.max(words0.length - 1, 0)].equals(words1[Math.max(words1.length - 1, 0)]))
                                        match = true;
                                    break;
                                }
                                case 4: //FirstWord
                                    if (new TranslationTextComponent(stack.func_77977_a()).getString().split(" ")[0].equals(new TranslationTextComponent(stack0.func_77977_a()).getString().split(" ")[0]))
                                        match = true;
                                    break;
                                case 5: //ItemTab
                                    if (stack.func_77973_b().getCreativeTabs().equals(stack0.func_77973_b().getCreativeTabs()))
                                        match = true;
                                    break;
                                case 6: //Mod
                                    // Matches items whose registry names share a namespace.
                                    if (stack.func_77973_b().delegate.name().func_110624_b().equals(stack0.func_77973_b().delegate.name().func_110624_b()))
                                        match = true;
                                    break;
                            }

                        }
                    }
                }
                rightOut = match;
                //Cooldown
                if (cooldown > 0) {
                    --cooldown;
                    return;
                }
                //Energy
                if (bluetech.energy < 2) return;    //energy absence
                // ok records whether some helper reported a transfer; a failed OUTFACE attempt
                // falls back to FACING.
                boolean ok = false;

                if (match) {
                    ok = transportOut.tick(true);
                }
                if (!match || !ok) ok = transport.tick(true);

                // The count and the cooldown advance even when both transfers fail, but energy is
                // only taken for a transfer that succeeds.
                splitcount++;
                cooldown = 4;
                if (ok) bluetech.energy -= 2;
            } else {
                // A missing helper triggers an immediate lookup now and a second one when the
                // reset countdown reaches zero 50 ticks later.
                startupconter = -50;
                onBlockChange(func_195044_w());
            }

        }
    }

    protected IItemHandler createUnSidedHandler() {
        return new MyInvWrapper(this);
    }

    protected ITextComponent func_213907_g() {
        return new StringTextComponent("wilpitomod:container.bluesorter");
    }

    // Inventory support
    @Override
    public int func_70302_i_() {
        return inventory.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Unlike the pusher, there is no range check here: the index must be 0..5.
        return inventory.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack itemStack = inventory.get(index);

        if (!itemStack.func_190926_b()) {
            if (itemStack.func_190916_E() <= count) {
                this.inventory.set(index, ItemStack.field_190927_a);
                return itemStack;
            }
            return this.inventory.get(index).func_77979_a(count);
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        inventory.set(index, stack);

        if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
    }

    @Override
    public int func_70297_j_() {
        // Each slot holds at most one item, so the setter below cuts any larger stack down to 1.
        return 1;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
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
        compound.func_74768_a("sortMode", sortMode);
        compound.func_74768_a("splitMode", splitMode);
        compound.func_74768_a("splitcount", splitcount);
        compound.func_74757_a("isSplitter", isSplitter);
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

        // A tag without these keys reads them as 0 and false, which means all sample slots use the
        // item rule, the ratio is "0:1" and the block is not a splitter.
        this.sortMode = compound.func_74762_e("sortMode");
        this.splitMode = compound.func_74762_e("splitMode");
        this.splitcount = compound.func_74762_e("splitcount");
        this.isSplitter = compound.func_74767_n("isSplitter");
        this.func_174888_l();
        ItemStackHelper.func_191283_b(compound, this.inventory);
        if (compound.func_74764_b("CustomName")) {
            func_213903_a(new StringTextComponent(compound.func_74779_i("CustomName")));
        }
    }

    @Override
    public int[] func_180463_a(Direction side) {
        // Every side sees only slot 0, and insert and extract below allow only that slot, so slots
        // 1 to 5 can only be filled by other means, such as the container or the slot setter.
        return new int[]{0};
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
        if (index == 0) return true;
        return false;
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
        return index == 0;
    }

    @Override
    public ItemStack func_70304_b(int index) {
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
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory player) {
        return new SorterContainer(id, player, this);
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
        // transport, the fallback for items that do not match, points at the FACING neighbour;
        // transportOut, for matching items, points at the OUTFACE neighbour.
        Direction dir = func_195044_w().func_177229_b(BlueSorter.FACING);
        TileEntity tile = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
        if (tile != null && tile instanceof IInventory) transport = new TransportHelper(dir, this, (IInventory) tile);
        else transport = null;

        dir = func_195044_w().func_177229_b(BlueSorter.OUTFACE);
        tile = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
        if (tile != null && tile instanceof IInventory) transportOut = new TransportHelper(dir, this, (IInventory) tile);
        else transportOut = null;
    }

    public int getSortMode() {
        return sortMode;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public int getSplitmode() {
        return splitMode;
    }

    public void setSplitMode(int splitMode) {
        this.splitMode = splitMode;
    }

    public String getSplitterMode() {

        // Indexes 0 to 5 give a ratio of 0 or 1 item to FACING, with an increasing number to
        // OUTFACE; 6 to 10 give several to FACING per one to OUTFACE, ending with "1:0".
        switch (splitMode) {
            case 0:
                return "0:1";
            case 1:
                return "1:1";
            case 2:
                return "1:2";
            case 3:
                return "1:3";
            case 4:
                return "1:5";
            case 5:
                return "1:10";


            case 6:
                return "2:1";
            case 7:
                return "3:1";
            case 8:
                return "5:1";
            case 9:
                return "10:1";
            case 10:
                return "1:0";


            default:
                return "";
        }


    }
}

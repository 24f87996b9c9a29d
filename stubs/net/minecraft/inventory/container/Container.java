// Stand-in for the engine's Container: numbered slots, tracked ints (read back for the client copy), slot clicks and shift-click merging; change broadcasting is a no-op here.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
    /** Tracked ints as {array, index} pairs, numbered in the order added. */
    private final List<IIntArray> arrays = new ArrayList<>();
    private final List<Integer> indexes = new ArrayList<>();
    public final int field_75152_c;
    private final ContainerType<?> field_216965_e;

    protected Container(ContainerType<?> type, int id) {
        this.field_216965_e = type;
        this.field_75152_c = id;
    }

    public ContainerType<?> func_216957_a() {
        if (field_216965_e == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return field_216965_e;
    }

    protected static void func_216962_a(IInventory inventory, int minSize) {
        if (inventory.func_70302_i_() < minSize) throw new IllegalArgumentException("Container size " + inventory.func_70302_i_() + " is smaller than expected " + minSize);
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    protected void func_216961_a(IIntArray array) {
        for (int i = 0; i < array.func_221478_a(); i++) { arrays.add(array); indexes.add(i); }
    }

    /** Stand-in reader for the screen sync: how many ints are tracked. */
    public int standinTrackedCount() { return arrays.size(); }

    /** Stand-in reader for the screen sync: tracked int #id. */
    public int standinTracked(int id) { return arrays.get(id).func_221476_a(indexes.get(id)); }

    /** Client side: tracked int #id arrives from the server. */
    public void func_75137_b(int id, int data) { if (id >= 0 && id < arrays.size()) arrays.get(id).func_221477_a(indexes.get(id), data); }

    public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

    public void func_75142_b() { }

    public abstract boolean func_75145_c(PlayerEntity playerIn);

    public ItemStack func_82846_b(PlayerEntity playerIn, int index) { return func_75139_a(index).func_75211_c(); }

    /**
     * Closing does nothing here, whereas the engine's Container drops the stack the player carries
     * on the cursor and empties the cursor.
     */
    public void func_75134_a(PlayerEntity playerIn) { }

    public void func_75130_a(IInventory inventoryIn) { func_75142_b(); }

    /** Slot clicks: left/right PICKUP with the player's carried stack, and QUICK_MOVE, which repeats transferStackInSlot while it moves the same item. */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
        // Every id outside the slot list gives empty here, while the engine treats -999 as a click
        // outside the window that drops the carried stack.
        if (slotId < 0 || slotId >= field_75151_b.size()) return ItemStack.field_190927_a;
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = func_75139_a(slotId);
        // SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL clicks change nothing and give empty
        // here, though the engine's Container carries out each of them.
        if (clickType == ClickType.QUICK_MOVE) {
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId)) {
                result = moved.func_77946_l();
            }
        } else if (clickType == ClickType.PICKUP && (dragType == 0 || dragType == 1)) {
            PlayerInventory inv = player.field_71071_by;
            ItemStack held = inv.func_70445_o(), in = slot.func_75211_c();
            result = in.func_77946_l();
            if (in.func_190926_b()) {
                if (!held.func_190926_b() && slot.func_75214_a(held)) slot.func_75215_d(held.func_77979_a(Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held))));
            } else if (slot.func_82869_a(player)) {
                if (held.func_190926_b()) {
                    ItemStack taken = slot.func_75209_a(dragType == 0 ? in.func_190916_E() : (in.func_190916_E() + 1) / 2);
                    inv.func_70437_b(taken);
                    if (in.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                    slot.func_190901_a(player, taken);
                } else if (slot.func_75214_a(held)) {
                    if (in.func_77973_b() == held.func_77973_b() && ItemStack.func_77970_a(in, held)) {
                        int n = Math.min(dragType == 0 ? held.func_190916_E() : 1, Math.min(slot.func_178170_b(held), held.func_77976_d()) - in.func_190916_E());
                        if (n > 0) { held.func_190918_g(n); in.func_190917_f(n); }
                    } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                        slot.func_75215_d(held);
                        inv.func_70437_b(in);
                    }
                } else if (in.func_77973_b() == held.func_77973_b() && ItemStack.func_77970_a(in, held) && in.func_190916_E() + held.func_190916_E() <= held.func_77976_d()) {
                    held.func_190917_f(in.func_190916_E());
                    slot.func_190901_a(player, slot.func_75209_a(in.func_190916_E()));
                }
            }
            slot.func_75218_e();
        }
        return result;
    }

    /** Shift-click merge into slots [start, end): first onto equal stacks, then into the first empty slot that accepts it; reverse walks from the end. */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        int step = reverseDirection ? -1 : 1, first = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.func_77985_e()) {
            for (int i = first; !stack.func_190926_b() && i >= startIndex && i < endIndex; i += step) {
                Slot slot = field_75151_b.get(i);
                ItemStack cur = slot.func_75211_c();
                if (!cur.func_190926_b() && cur.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(stack, cur)) {
                    int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    int n = Math.min(stack.func_190916_E(), max - cur.func_190916_E());
                    if (n > 0) {
                        stack.func_190918_g(n);
                        cur.func_190917_f(n);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        for (int i = first; !stack.func_190926_b() && i >= startIndex && i < endIndex; i += step) {
            Slot slot = field_75151_b.get(i);
            if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                slot.func_75215_d(stack.func_77979_a(Math.min(slot.func_178170_b(stack), stack.func_77976_d())));
                moved = true;
                break;
            }
        }
        return moved;
    }

    /** Comparator level of a tile entity's inventory (0 when it has none). */
    public static int func_178144_a(net.minecraft.tileentity.TileEntity te) {
        if (!(te instanceof IInventory)) return 0;
        IInventory inv = (IInventory) te;
        int filled = 0;
        float f = 0.0F;
        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack s = inv.func_70301_a(j);
            if (!s.func_190926_b()) {
                f += (float) s.func_190916_E() / (float) Math.min(inv.func_70297_j_(), s.func_77976_d());
                ++filled;
            }
        }
        return (int) Math.floor(f / inv.func_70302_i_() * 14.0F) + (filled > 0 ? 1 : 0);
    }
}

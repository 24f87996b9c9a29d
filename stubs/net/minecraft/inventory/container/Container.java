// Stand-in for the engine's Container: numbered slots, tracked ints and listeners that receive changes (detectAndSendChanges), shift-click merging.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
    private final NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    private final List<IIntArray> trackedArrays = new ArrayList<>();
    private final List<int[]> trackedRefs = new ArrayList<>();
    private final List<Integer> lastInts = new ArrayList<>();
    protected final List<IContainerListener> field_75149_d = new ArrayList<>();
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
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    /** Tracks every int of the array; its values go to listeners as window properties 0.. in order. */
    protected void func_216961_a(IIntArray array) {
        for (int i = 0; i < array.func_221478_a(); i++) {
            trackedArrays.add(array);
            trackedRefs.add(new int[] {i});
            lastInts.add(Integer.MIN_VALUE);
        }
    }

    public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

    public void func_75132_a(IContainerListener listener) {
        if (field_75149_d.contains(listener)) return;
        field_75149_d.add(listener);
        for (int i = 0; i < field_75151_b.size(); i++) listener.func_71111_a(this, i, field_75151_b.get(i).func_75211_c());
        for (int i = 0; i < trackedArrays.size(); i++) listener.func_71112_a(this, i, trackedArrays.get(i).func_221476_a(trackedRefs.get(i)[0]));
        func_75142_b();
    }

    public void func_82847_b(IContainerListener listener) { field_75149_d.remove(listener); }

    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) {
                ItemStack copy = now.func_77946_l();
                field_75153_a.set(i, copy);
                for (IContainerListener l : field_75149_d) l.func_71111_a(this, i, copy);
            }
        }
        for (int i = 0; i < trackedArrays.size(); i++) {
            int v = trackedArrays.get(i).func_221476_a(trackedRefs.get(i)[0]);
            if (v != lastInts.get(i)) {
                lastInts.set(i, v);
                for (IContainerListener l : field_75149_d) l.func_71112_a(this, i, v);
            }
        }
    }

    /** Client side: a tracked int arrives from the server. */
    public void func_75137_b(int id, int data) {
        if (id >= 0 && id < trackedArrays.size()) trackedArrays.get(id).func_221477_a(trackedRefs.get(id)[0], data);
    }

    /** Client side: a slot's contents arrive from the server. */
    public void func_75141_a(int slotId, ItemStack stack) { func_75139_a(slotId).func_75215_d(stack); }

    public abstract boolean func_75145_c(PlayerEntity playerIn);

    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /** Slot clicks: left/right PICKUP with the player's carried stack, and shift-click (QUICK_MOVE), which repeats transferStackInSlot while it moves the same item. */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
        if (slotId < 0 || slotId >= field_75151_b.size()) return ItemStack.field_190927_a;
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = func_75139_a(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId)) {
                result = moved.func_77946_l();
            }
        } else if (clickType == ClickType.PICKUP && (dragType == 0 || dragType == 1)) {
            net.minecraft.entity.player.PlayerInventory inv = player.field_71071_by;
            ItemStack held = inv.func_70445_o();
            ItemStack in = slot.func_75211_c();
            result = in.func_77946_l();
            if (in.func_190926_b()) {
                if (!held.func_190926_b() && slot.func_75214_a(held)) {
                    int n = Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held));
                    slot.func_75215_d(held.func_77979_a(n));
                }
            } else if (slot.func_82869_a(player)) {
                if (held.func_190926_b()) {
                    int n = dragType == 0 ? in.func_190916_E() : (in.func_190916_E() + 1) / 2;
                    ItemStack taken = slot.func_75209_a(n);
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
                } else if (in.func_77973_b() == held.func_77973_b() && held.func_77976_d() > 1 && ItemStack.func_77970_a(in, held)
                        && in.func_190916_E() + held.func_190916_E() <= held.func_77976_d()) {
                    held.func_190917_f(in.func_190916_E());
                    slot.func_190901_a(player, slot.func_75209_a(in.func_190916_E()));
                }
            }
            slot.func_75218_e();
        }
        func_75142_b();
        return result;
    }

    /** Stand-in reader for the screen sync: how many ints are tracked. */
    public int standinTrackedCount() { return trackedArrays.size(); }

    /** Stand-in reader for the screen sync: tracked int #id (numbered across the arrays in the order added). */
    public int standinTracked(int id) { return trackedArrays.get(id).func_221476_a(trackedRefs.get(id)[0]); }

    /** Comparator level of a tile entity's inventory (0 when it has none). */
    public static int func_178144_a(net.minecraft.tileentity.TileEntity te) {
        return te instanceof IInventory ? func_94526_b((IInventory) te) : 0;
    }

    public static int func_94526_b(IInventory inv) {
        if (inv == null) return 0;
        int filled = 0;
        float f = 0.0F;
        for (int j = 0; j < inv.func_70302_i_(); ++j) {
            ItemStack s = inv.func_70301_a(j);
            if (!s.func_190926_b()) {
                f += (float) s.func_190916_E() / (float) Math.min(inv.func_70297_j_(), s.func_77976_d());
                ++filled;
            }
        }
        f = f / (float) inv.func_70302_i_();
        return (int) Math.floor(f * 14.0F) + (filled > 0 ? 1 : 0);
    }

    public void func_75134_a(PlayerEntity playerIn) { }

    public void func_75130_a(IInventory inventoryIn) { func_75142_b(); }

    /** Shift-click merge into slots [start, end): first onto equal stacks, then into the first empty slot that accepts it; reverse walks from the end. */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int i = reverseDirection ? endIndex - 1 : startIndex; !stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex); i += reverseDirection ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                ItemStack cur = slot.func_75211_c();
                if (!cur.func_190926_b() && cur.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(stack, cur)) {
                    int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    int total = cur.func_190916_E() + stack.func_190916_E();
                    if (total <= max) {
                        stack.func_190920_e(0);
                        cur.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    } else if (cur.func_190916_E() < max) {
                        stack.func_190918_g(max - cur.func_190916_E());
                        cur.func_190920_e(max);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        if (!stack.func_190926_b()) {
            for (int i = reverseDirection ? endIndex - 1 : startIndex; reverseDirection ? i >= startIndex : i < endIndex; i += reverseDirection ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    slot.func_75215_d(stack.func_77979_a(Math.min(limit, stack.func_190916_E())));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}

// Stand-in for the engine's ItemStack: an item with a count, an optional NBT tag and damage; EMPTY stands for nothing.
package net.minecraft.item;

import java.util.Objects;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0, null);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    private ItemStack(Item item, int count, CompoundNBT tag) { this.item = item; this.count = count; this.tag = tag; }

    public ItemStack(IItemProvider provider) { this(provider, 1); }

    public ItemStack(IItemProvider provider, int count) {
        this(provider == null ? null : provider.func_199767_j(), count, null);
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { if (this != field_190927_a) this.count = count; }

    public void func_190917_f(int n) { func_190920_e(count + n); }

    public void func_190918_g(int n) { func_190917_f(-n); }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        return new ItemStack(item, count, tag == null ? null : tag.func_74737_b());
    }

    /** Takes up to n items off this stack into a new stack. */
    public ItemStack func_77979_a(int n) {
        int k = Math.min(n, count);
        ItemStack s = func_77946_l();
        s.func_190920_e(k);
        func_190918_g(k);
        return s;
    }

    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }

    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

    public CompoundNBT func_77978_p() { return tag; }

    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    /**
     * This stub ignores the "Unbreakable" tag flag, which in the engine makes a stack with max
     * damage count as not damageable.
     */
    public boolean func_77984_f() { return !func_190926_b() && func_77973_b().func_77645_m(); }

    public int func_77952_i() { return tag == null ? 0 : tag.func_74762_e("Damage"); }

    public boolean func_77951_h() { return func_77984_f() && func_77952_i() > 0; }

    /** Same item (count, damage and tag aside). */
    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && func_77973_b() == other.func_77973_b(); }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        // Here an empty tag counts the same as no tag, and capabilities are not compared; the
        // engine treats a null tag against a present (even empty) tag as unequal and also checks
        // capabilities.
        CompoundNBT ta = a.tag != null && a.tag.func_82582_d() ? null : a.tag, tb = b.tag != null && b.tag.func_82582_d() ? null : b.tag;
        return Objects.equals(ta, tb);
    }

    /** Same item, count and tag. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        return !a.func_190926_b() && !b.func_190926_b() && a.func_190916_E() == b.func_190916_E() && a.func_77973_b() == b.func_77973_b() && func_77970_a(a, b);
    }

    public String func_77977_a() { return func_77973_b().func_77667_c(this); }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation id = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) func_190916_E());
        if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = Registry.field_212630_s.func_82594_a(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null || item == Items.field_190931_a) return field_190927_a;
        return new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74764_b("tag") ? nbt.func_74775_l("tag").func_74737_b() : null);
    }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b(); }
}

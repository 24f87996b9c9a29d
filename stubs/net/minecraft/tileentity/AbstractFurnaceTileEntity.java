// Stand-in for the engine's AbstractFurnaceTileEntity: a 3-slot furnace inventory (0 input, 1 fuel, 2 output) with sided rules and the vanilla fuel table; it does not smelt here.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;

public abstract class AbstractFurnaceTileEntity extends LockableTileEntity implements net.minecraft.inventory.ISidedInventory, ITickableTileEntity {
    protected NonNullList<ItemStack> field_214012_a = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
    protected int field_214018_j;

    protected AbstractFurnaceTileEntity(TileEntityType<?> typeIn) { super(typeIn); }

    /** Vanilla fuels and their burn times in ticks. */
    public static Map<Item, Integer> func_214001_f() {
        Map<Item, Integer> map = new LinkedHashMap<>();
        map.put(Items.field_151129_at, 20000);
        map.put(Items.field_151044_h, 1600);
        return map;
    }

    public static boolean func_213991_b(ItemStack stack) { return net.minecraftforge.common.ForgeHooks.getBurnTime(stack) > 0; }

    public void func_73660_a() { }

    public int func_70302_i_() { return field_214012_a.size(); }

    public boolean func_191420_l() { return field_214012_a.stream().allMatch(ItemStack::func_190926_b); }

    public ItemStack func_70301_a(int index) { return field_214012_a.get(index); }

    public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(field_214012_a, index, count); }

    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(field_214012_a, index); }

    public void func_70299_a(int index, ItemStack stack) {
        field_214012_a.set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
    }

    public boolean func_70300_a(PlayerEntity player) { return true; }

    public void func_174888_l() { field_214012_a.clear(); }

    public boolean func_94041_b(int index, ItemStack stack) {
        if (index == 2) return false;
        if (index != 1) return true;
        return func_213991_b(stack) || stack.func_77973_b() == Items.field_151133_ar && field_214012_a.get(1).func_77973_b() != Items.field_151133_ar;
    }

    public int[] func_180463_a(Direction side) {
        return side == Direction.DOWN ? new int[] {2, 1} : side == Direction.UP ? new int[] {0} : new int[] {1};
    }

    public boolean func_180462_a(int index, ItemStack stack, Direction direction) { return func_94041_b(index, stack); }

    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
        return direction != Direction.DOWN || index != 1 || stack.func_77973_b() == Items.field_151133_ar;
    }

    @Override
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        field_214012_a = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, field_214012_a);
        field_214018_j = compound.func_74765_d("BurnTime");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74777_a("BurnTime", (short) field_214018_j);
        ItemStackHelper.func_191282_a(compound, field_214012_a);
        return compound;
    }
}

// Stand-in for the engine's LockableLootTileEntity: a LockableTileEntity whose slots are a list, saved as "Items" (no loot tables here).
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;

public abstract class LockableLootTileEntity extends LockableTileEntity {
    protected LockableLootTileEntity(TileEntityType<?> typeIn) { super(typeIn); }

    protected abstract NonNullList<ItemStack> func_190576_q();

    public boolean func_191420_l() { return func_190576_q().stream().allMatch(ItemStack::func_190926_b); }

    public ItemStack func_70301_a(int index) { return func_190576_q().get(index); }

    public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(func_190576_q(), index, count); }

    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(func_190576_q(), index); }

    public void func_70299_a(int index, ItemStack stack) { func_190576_q().set(index, stack); }

    /**
     * Always true in this stub; the engine refuses a player who is too far away, or when this tile
     * is no longer the one at its position.
     */
    public boolean func_70300_a(PlayerEntity player) { return true; }

    public void func_174888_l() { func_190576_q().clear(); }

    @Override
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        func_190576_q().clear();
        ItemStackHelper.func_191283_b(compound, func_190576_q());
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, func_190576_q());
        return compound;
    }
}

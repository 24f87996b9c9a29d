// Stand-in for the engine's HopperTileEntity: a 5-slot inventory with a transfer cooldown counted down each tick (it moves no items itself here).
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class HopperTileEntity extends LockableTileEntity implements ITickableTileEntity {
    private static final TileEntityType<HopperTileEntity> TYPE = net.minecraft.util.registry.Registry.func_218325_a(net.minecraft.util.registry.Registry.field_212626_o, "minecraft:hopper", TileEntityType.Builder.func_223042_a(HopperTileEntity::new).func_206865_a(null));
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
    private int transferCooldown = -1;

    public HopperTileEntity() { super(TYPE); }

    public void func_73660_a() { if (transferCooldown > 0) transferCooldown--; }

    public void func_145896_c(int ticks) { transferCooldown = ticks; }

    public boolean func_174914_o() { return transferCooldown > 0; }

    public int func_70302_i_() { return inventory.size(); }

    public boolean func_191420_l() {
        for (ItemStack s : inventory) if (!s.func_190926_b()) return false;
        return true;
    }

    public ItemStack func_70301_a(int index) { return inventory.get(index); }

    public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(inventory, index, count); }

    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(inventory, index); }

    public void func_70299_a(int index, ItemStack stack) { inventory.set(index, stack); }

    public boolean func_70300_a(PlayerEntity player) { return true; }

    public void func_174888_l() { inventory.clear(); }

    @Override
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        inventory = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, inventory);
        transferCooldown = compound.func_74762_e("TransferCooldown");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, inventory);
        compound.func_74768_a("TransferCooldown", transferCooldown);
        return compound;
    }

    protected ITextComponent func_213907_g() { return new TranslationTextComponent("container.hopper"); }

    protected Container func_213906_a(int id, PlayerInventory player) { return null; }
}

// Stand-in for the engine's ChestTileEntity: a 27-slot inventory.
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

public class ChestTileEntity extends LockableTileEntity {
    private static final TileEntityType<ChestTileEntity> TYPE = net.minecraft.util.registry.Registry.func_218325_a(net.minecraft.util.registry.Registry.field_212626_o, "minecraft:chest", TileEntityType.Builder.func_223042_a(ChestTileEntity::new).func_206865_a(null));
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    public ChestTileEntity() { super(TYPE); }

    protected ChestTileEntity(TileEntityType<?> typeIn) { super(typeIn); }

    public int func_70302_i_() { return 27; }

    public boolean func_191420_l() {
        for (ItemStack s : items) if (!s.func_190926_b()) return false;
        return true;
    }

    public ItemStack func_70301_a(int index) { return items.get(index); }

    public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(items, index, count); }

    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(items, index); }

    public void func_70299_a(int index, ItemStack stack) { items.set(index, stack); }

    public boolean func_70300_a(PlayerEntity player) { return true; }

    public void func_174888_l() { items.clear(); }

    @Override
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, items);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, items);
        return compound;
    }

    protected ITextComponent func_213907_g() { return new TranslationTextComponent("container.chest"); }

    protected Container func_213906_a(int id, PlayerInventory player) { return null; }
}

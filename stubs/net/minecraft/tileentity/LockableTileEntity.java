// Stand-in for the engine's LockableTileEntity: an inventory tile with an optional custom name that opens a container (createMenu -> func_213906_a).
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class LockableTileEntity extends TileEntity implements net.minecraft.inventory.IInventory, net.minecraft.inventory.container.INamedContainerProvider {
    private ITextComponent field_190577_o;

    protected LockableTileEntity(TileEntityType<?> typeIn) { super(typeIn); }

    @Override
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        // Read and written as plain text here, losing styling; the engine stores the name as
        // serialized JSON text.
        if (compound.func_74764_b("CustomName")) field_190577_o = new StringTextComponent(compound.func_74779_i("CustomName"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        if (field_190577_o != null) compound.func_74778_a("CustomName", field_190577_o.getString());
        return compound;
    }

    public void func_213903_a(ITextComponent name) { this.field_190577_o = name; }

    public ITextComponent func_200201_e() { return field_190577_o; }

    public boolean func_145818_k_() { return field_190577_o != null; }

    public ITextComponent func_145748_c_() { return field_190577_o != null ? field_190577_o : func_213907_g(); }

    protected abstract ITextComponent func_213907_g();

    /**
     * No lock or spectator check here, unlike the engine before it opens a menu.
     */
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) { return func_213906_a(id, playerInventory); }

    protected abstract Container func_213906_a(int id, PlayerInventory player);

    /** Forge: the item handler offered for this inventory. */
    protected IItemHandler createUnSidedHandler() { return new InvWrapper(this); }
}

// Stand-in for the engine's HopperTileEntity: a 5-slot inventory with a transfer cooldown counted down each tick (it moves no items itself here).
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class HopperTileEntity extends LockableLootTileEntity implements ITickableTileEntity {
    private static final TileEntityType<HopperTileEntity> TYPE = Registry.func_218325_a(Registry.field_212626_o, "minecraft:hopper", TileEntityType.Builder.func_223042_a(HopperTileEntity::new).func_206865_a(null));
    private final NonNullList<ItemStack> inventory = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
    private int transferCooldown = -1;

    public HopperTileEntity() { super(TYPE); }

    protected NonNullList<ItemStack> func_190576_q() { return inventory; }

    public int func_70302_i_() { return 5; }

    /**
     * Only counts the cooldown down in this stub; the engine's hopper also pulls items in and
     * pushes them out once the cooldown runs out.
     */
    public void func_73660_a() { if (transferCooldown > 0) transferCooldown--; }

    public void func_145896_c(int ticks) { transferCooldown = ticks; }

    public boolean func_174914_o() { return transferCooldown > 0; }

    protected ITextComponent func_213907_g() { return new TranslationTextComponent("container.hopper"); }

    protected Container func_213906_a(int id, PlayerInventory player) { return null; }
}

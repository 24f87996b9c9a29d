// Stand-in for the engine's ChestTileEntity: a 27-slot inventory.
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ChestTileEntity extends LockableLootTileEntity {
    private static final TileEntityType<ChestTileEntity> TYPE = Registry.func_218325_a(Registry.field_212626_o, "minecraft:chest", TileEntityType.Builder.func_223042_a(ChestTileEntity::new).func_206865_a(null));
    private final NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    public ChestTileEntity() { super(TYPE); }

    protected NonNullList<ItemStack> func_190576_q() { return items; }

    public int func_70302_i_() { return 27; }

    protected ITextComponent func_213907_g() { return new TranslationTextComponent("container.chest"); }

    /**
     * Returns null here, where the engine opens a three-row chest container.
     */
    protected Container func_213906_a(int id, PlayerInventory player) { return null; }
}

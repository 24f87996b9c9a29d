// Stand-in for the engine's FurnaceTileEntity: the plain furnace's tile (its lit state is the block's LIT property).
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class FurnaceTileEntity extends AbstractFurnaceTileEntity {
    private static final TileEntityType<FurnaceTileEntity> TYPE = net.minecraft.util.registry.Registry.func_218325_a(net.minecraft.util.registry.Registry.field_212626_o, "minecraft:furnace", TileEntityType.Builder.func_223042_a(FurnaceTileEntity::new).func_206865_a(null));

    public FurnaceTileEntity() { super(TYPE); }

    protected ITextComponent func_213907_g() { return new TranslationTextComponent("container.furnace"); }

    /**
     * Returns null here, where the engine opens a furnace container.
     */
    protected Container func_213906_a(int id, PlayerInventory player) { return null; }
}

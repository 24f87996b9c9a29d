// Stand-in for the engine's HorseArmorItem: horse armour with its protection and texture.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class HorseArmorItem extends Item {
    private final int protection;
    private final ResourceLocation texture;

    public HorseArmorItem(int protection, ResourceLocation texture, Item.Properties builder) {
        super(builder.func_200917_a(1));
        this.protection = protection;
        this.texture = texture;
    }

    public int func_219977_e() { return protection; }

    public ResourceLocation func_219976_d() { return texture; }
}

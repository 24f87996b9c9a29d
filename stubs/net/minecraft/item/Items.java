// Stand-in for the engine's Items: the engine items the mod names (in its code or recipe files), as plain instances under their minecraft: names.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = make("air", new Item(new Item.Properties()));
    public static final Item field_151133_ar = make("bucket", new BucketItem(new Item.Properties().func_200917_a(16).func_200916_a(ItemGroup.field_78026_f)));
    /**
     * Unlike the engine's, these filled buckets are plain items that place or drink nothing.
     */
    public static final Item field_151131_as = make("water_bucket", new Item(new Item.Properties().func_200919_a(field_151133_ar).func_200917_a(1).func_200916_a(ItemGroup.field_78026_f)));
    public static final Item field_151129_at = make("lava_bucket", new Item(new Item.Properties().func_200919_a(field_151133_ar).func_200917_a(1).func_200916_a(ItemGroup.field_78026_f)));
    public static final Item field_151117_aB = make("milk_bucket", new Item(new Item.Properties().func_200919_a(field_151133_ar).func_200917_a(1).func_200916_a(ItemGroup.field_78026_f)));
    public static final Item field_151044_h = make("coal", new Item(new Item.Properties()));
    public static final Item field_151045_i = make("diamond", new Item(new Item.Properties()));
    public static final Item field_151166_bC = make("emerald", new Item(new Item.Properties()));
    public static final Item field_151137_ax = make("redstone", new Item(new Item.Properties()));
    public static final Item field_221655_bP = make("obsidian", new Item(new Item.Properties()));

    // engine items that only the mod's recipe files name (its frypen dishes), without a field the mod reads
    static { for (String n : new String[] {"porkchop", "egg", "wheat", "sugar"}) make(n, new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h))); }

    private static Item make(String name, Item item) {
        return net.minecraft.util.registry.Registry.func_218322_a(net.minecraft.util.registry.Registry.field_212630_s, new ResourceLocation("minecraft", name), item);
    }
}

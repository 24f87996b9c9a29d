// Stand-in for the engine's ItemGroup: a creative tab with a label and an icon.
package net.minecraft.item;

public abstract class ItemGroup {
    public static final ItemGroup field_78026_f = simple("misc", "minecraft:lava_bucket");
    public static final ItemGroup field_78039_h = simple("food", "minecraft:apple");
    public static final ItemGroup field_78040_i = simple("tools", "minecraft:iron_axe");
    public static final ItemGroup field_78037_j = simple("combat", "minecraft:golden_sword");

    private final String label;

    public ItemGroup(String label) { this.label = label; }

    private static ItemGroup simple(String label, String icon) {
        return new ItemGroup(label) {
            public ItemStack func_78016_d() {
                Item i = Item.byName(new net.minecraft.util.ResourceLocation(icon));
                return i == null ? ItemStack.field_190927_a : new ItemStack(i);
            }
        };
    }

    public String func_200300_c() { return label; }

    public abstract ItemStack func_78016_d();
}

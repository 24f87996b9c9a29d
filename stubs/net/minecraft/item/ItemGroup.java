// Stand-in for the engine's ItemGroup: a creative tab with a label and an icon.
package net.minecraft.item;

public abstract class ItemGroup {
    public static final ItemGroup field_78026_f = simple("misc");
    public static final ItemGroup field_78039_h = simple("food");
    public static final ItemGroup field_78040_i = simple("tools");
    public static final ItemGroup field_78037_j = simple("combat");

    private final String label;

    public ItemGroup(String label) { this.label = label; }

    private static ItemGroup simple(String label) {
        return new ItemGroup(label) {
            // Each group built here shows the empty stack as its icon, whereas the engine's groups
            // of these labels show an item.
            public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
        };
    }

    public String func_78013_b() { return label; }

    public abstract ItemStack func_78016_d();
}

// Stand-in for the engine's HoeItem: a hoe of a tier (durability from the tier).
package net.minecraft.item;

public class HoeItem extends TieredItem {
    /**
     * Tills nothing and ignores attack speed, unlike the engine's hoe.
     */
    public HoeItem(IItemTier tier, float attackSpeedIn, Item.Properties builder) {
        super(tier, builder);
    }
}

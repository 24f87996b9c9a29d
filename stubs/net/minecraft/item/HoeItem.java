// Stand-in for the engine's HoeItem: a hoe of a tier.
package net.minecraft.item;

public class HoeItem extends TieredItem {
    private final float speed;

    public HoeItem(IItemTier tier, float attackSpeedIn, Item.Properties builder) {
        super(tier, builder);
        this.speed = attackSpeedIn;
    }
}

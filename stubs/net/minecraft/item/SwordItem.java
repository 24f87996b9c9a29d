// Stand-in for the engine's SwordItem: a sword of a tier (durability from the tier).
package net.minecraft.item;

public class SwordItem extends TieredItem {
    public SwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        // Damage and speed are ignored, unlike the engine's sword.
        super(tier, builder);
    }
}

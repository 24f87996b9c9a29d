// Stand-in for the engine's ShovelItem: a shovel tool of a tier.
package net.minecraft.item;

public class ShovelItem extends ToolItem {
    public ShovelItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        // Makes no grass paths, unlike the engine's shovel.
        super(attackDamageIn, attackSpeedIn, tier, java.util.Collections.emptySet(), builder);
    }
}

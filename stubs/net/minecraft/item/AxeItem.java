// Stand-in for the engine's AxeItem: a axe tool of a tier.
package net.minecraft.item;

public class AxeItem extends ToolItem {
    public AxeItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        // The effective-block set is empty here; the engine's axe lists wooden blocks that it
        // mines faster.
        super(attackDamageIn, attackSpeedIn, tier, java.util.Collections.emptySet(), builder);
    }
}

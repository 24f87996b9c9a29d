// Stand-in for the engine's PickaxeItem: a pickaxe of a tier.
package net.minecraft.item;

public class PickaxeItem extends ToolItem {
    public PickaxeItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        // Passes no effective blocks, unlike the engine's pickaxe.
        super(attackDamageIn, attackSpeedIn, tier, java.util.Collections.emptySet(), builder);
    }
}

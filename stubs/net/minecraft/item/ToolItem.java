// Stand-in for the engine's ToolItem: a tiered tool (durability from the tier).
package net.minecraft.item;

import java.util.Set;
import net.minecraft.block.Block;

public class ToolItem extends TieredItem {
    public ToolItem(float attackDamageIn, float attackSpeedIn, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties builder) {
        // Damage, speed and effective blocks are ignored, unlike the engine.
        super(tier, builder);
    }
}

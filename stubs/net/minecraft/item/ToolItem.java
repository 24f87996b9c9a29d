// Stand-in for the engine's ToolItem: a tiered tool with attack damage and speed.
package net.minecraft.item;

import java.util.Set;
import net.minecraft.block.Block;

public class ToolItem extends TieredItem {
    protected final float field_77864_a;
    protected final float attackDamage;
    protected final float attackSpeed;

    public ToolItem(float attackDamageIn, float attackSpeedIn, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties builder) {
        super(tier, builder);
        this.field_77864_a = tier.func_200928_b();
        this.attackDamage = attackDamageIn + tier.func_200929_c();
        this.attackSpeed = attackSpeedIn;
    }
}

/*
 * Pickaxe item with no behaviour of its own; it passes tier, int attack damage, speed and
 * properties straight to PickaxeItem.
 */
package com.dranevan.wilpitomod.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;

public class ModItemPickaxe extends PickaxeItem {
    public ModItemPickaxe(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}

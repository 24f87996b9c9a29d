/*
 * Axe item with no behaviour of its own; every constructor argument, including the float attack
 * damage, goes straight to AxeItem.
 */
package com.dranevan.wilpitomod.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;

public class ModItemAxe extends AxeItem {
    public ModItemAxe(IItemTier tier,float attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }
}

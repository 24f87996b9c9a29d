// Stand-in for the engine's ArmorItem: armour of a material for one body slot; durability from the material.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties builder) {
        // Only durability comes from the material here; the engine also takes armour points and
        // toughness from it.
        super(builder.func_200915_b(material.func_200896_a(slot)));
    }
}

// Stand-in for the engine's ArmorItem: armour of a material for one body slot; durability from the material.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    protected final int field_77879_b;
    protected final IArmorMaterial field_200882_e;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties builder) {
        super(builder.func_200915_b(material.func_200896_a(slot)));
        this.field_200882_e = material;
        this.field_77881_a = slot;
        this.field_77879_b = material.func_200902_b(slot);
    }

    public EquipmentSlotType func_185083_B_() { return field_77881_a; }

    public IArmorMaterial func_200880_d() { return field_200882_e; }
}

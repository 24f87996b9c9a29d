/*
 * Defines armour materials as enum constants and exposes them through the IArmorMaterial getters.
 * Each constant holds a name, a durability factor, four per-slot protection values,
 * enchantability, an equip sound, toughness and a repair ingredient.
 */
package com.dranevan.wilpitomod.item;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum ModArmorMaterial implements IArmorMaterial {
	COPPER(			"copper",  12, new int[] { 2, 4, 5, 2 }, 12, SoundEvents.field_187722_q, 0.0F,
			 	() -> Ingredient.func_199804_a(ModItem.COPPER_INGOT)),
	SILVER(			"gold",   	7, new int[] { 1, 3, 5, 2 }, 25, SoundEvents.field_187722_q, 0.0F,
			 	() -> Ingredient.func_199804_a(ModItem.SILVER_INGOT)),
	RUBY( 			"ruby",	   20, new int[] { 2, 5, 6, 2 }, 11, SoundEvents.field_187716_o, 1.5F,
				() -> Ingredient.func_199804_a(ModItem.RUBY)),
	EMERALD( 		"emerald",21, new int[] { 2, 5, 6, 2 }, 11, SoundEvents.field_187716_o, 1.5F,
				() -> Ingredient.func_199804_a(ModItem.RUBY)),
	SAPPHIRE( 		"sapphire",25, new int[] { 2, 5, 6, 2 }, 11, SoundEvents.field_187716_o, 1.5F,
	 			() -> Ingredient.func_199804_a(ModItem.SAPPHIRE)),
	CRYSTAL( 		"crystal", 30, new int[] { 3, 6, 8, 3 }, 10, SoundEvents.field_187716_o, 2.0F,
				() -> Ingredient.func_199804_a(ModItem.CRYSTAL)),
	OBSIDIAN( 		"obsidian",30, new int[] { 3, 6, 8, 3 }, 10, SoundEvents.field_187716_o, 2.0F,
				() -> Ingredient.func_199804_a(Items.field_151045_i));

	/**
	 * Base durability per slot index. This array and each protection array hold four entries, so
	 * slot indices 0 to 3 are valid.
	 */
	private static final int[] MAX_DAMAGE_ARRAY = new int[] { 13, 15, 16, 11 };
	private final String name;
	private final int maxDamageFactor;
	private final int[] damageReductionAmountArray;
	private final int enchantability;
	private final SoundEvent soundEvent;
	private final float toughness;
	/**
	 * The supplier runs on the first request, so the ModItem fields are read then rather than when
	 * the enum is initialised.
	 */
	private final LazyValue<Ingredient> repairMaterial;

	private ModArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountArrayIn, int enchantabilityIn,
			SoundEvent soundEventIn, float toughnessIn, Supplier<Ingredient> repairMaterialIn) {
		this.name = nameIn;
		this.maxDamageFactor = maxDamageFactorIn;
		this.damageReductionAmountArray = damageReductionAmountArrayIn;
		this.enchantability = enchantabilityIn;
		this.soundEvent = soundEventIn;
		this.toughness = toughnessIn;
		this.repairMaterial = new LazyValue<>(repairMaterialIn);
	}

	@Override
	public int func_200896_a(EquipmentSlotType slotIn) {
		// Durability is the slot's base times the factor. For COPPER (factor 12), slot index 1
		// gives 15 * 12 = 180 and index 2 gives 16 * 12 = 192.
		return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slotIn) {
		// Protection comes straight from the constant's array, so RUBY at slot index 2 gives 6.
		return this.damageReductionAmountArray[slotIn.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return this.enchantability;
	}

	@Override
	public SoundEvent func_200899_b() {
		return this.soundEvent;
	}

	@Override
	public Ingredient func_200898_c() {
		return this.repairMaterial.func_179281_c();
	}

	/**
	 * Annotated for the client distribution only, so this name getter exists only there.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public String func_200897_d() {
		return this.name;
	}

	@Override
	public float func_200901_e() {
		return this.toughness;
	}
}

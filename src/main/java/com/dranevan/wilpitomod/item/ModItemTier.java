/*
 * Defines tool tiers as enum constants, each holding harvest level, max uses, efficiency, attack
 * damage, enchantability and a repair ingredient. The IItemTier getters return these fields
 * unchanged. Each repair ingredient is given as a lambda, so the ModItem or Items field it names
 * is read only when the supplier runs, not when the constant is created.
 */
package com.dranevan.wilpitomod.item;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.LazyValue;

public enum ModItemTier implements IItemTier {
	//レベル、最大使用量？、効率？、攻撃力？、楽さ？補助部品（harvestLev,maxUse,effic,dam,enchant）
	COPPER(2,200,5.0F,1.8F,14,() ->  { return Ingredient.func_199804_a(new IItemProvider[]{ModItem.COPPER_INGOT});}),
	/**
	 * SILVER has COPPER's exact numbers and differs only in repair item. RUBY and SAPPHIRE stay at
	 * harvest level 2 and raise max uses to 350 and 500 and enchantability to 16 and 18.
	 */
	SILVER(2,200,5.0F,1.8F,14,() -> { return Ingredient.func_199804_a(new IItemProvider[]{ModItem.SILVER_INGOT});}),
	RUBY(2,350,5.0F,1.8F,16,() -> {	return Ingredient.func_199804_a(new IItemProvider[]{ModItem.RUBY});}),
	SAPPHIRE(2, 500, 5.0F, 1.8F, 18, () -> { return Ingredient.func_199804_a(new IItemProvider[]{ModItem.SAPPHIRE});}),
	/**
	 * CRYSTAL, EMERALD and OBSIDIAN share every number: harvest level 3, 1400 uses, efficiency
	 * 7.5, attack damage 2.8 and enchantability 22.
	 */
	CRYSTAL(3,1400,7.5F,2.8F,22,() -> { return Ingredient.func_199804_a(new IItemProvider[]{ModItem.CRYSTAL});}),
	EMERALD(3,1400,7.5F,2.8F,22,() -> {	return Ingredient.func_199804_a(new IItemProvider[]{Items.field_151166_bC});}),
	OBSIDIAN(3,1400,7.5F,2.8F,22,() -> { return Ingredient.func_199804_a(new IItemProvider[]{Items.field_221655_bP});});


	private final int harvestLevel;
	private final int maxUses;
	private final float efficiency;
	private final float attackDamage;
	private final int enchantability;
	private final LazyValue<Ingredient> repairMaterial;

	private ModItemTier(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> repairMaterialIn) {
		this.harvestLevel = harvestLevelIn;
		this.maxUses = maxUsesIn;
		this.efficiency = efficiencyIn;
		this.attackDamage = attackDamageIn;
		this.enchantability = enchantabilityIn;
		this.repairMaterial = new LazyValue(repairMaterialIn);
	}

	public int func_200926_a() {
		return this.maxUses;
	}

	public float func_200928_b() {
		return this.efficiency;
	}

	public float func_200929_c() {
		return this.attackDamage;
	}

	public int func_200925_d() {
		return this.harvestLevel;
	}

	public int func_200927_e() {
		return this.enchantability;
	}

	public Ingredient func_200924_f() {
		return this.repairMaterial.func_179281_c();
	}

}

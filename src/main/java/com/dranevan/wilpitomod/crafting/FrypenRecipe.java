/*
 * Defines a shapeless recipe over a crafting inventory and the serializer that builds it. Matching
 * gathers the non-empty stacks, fails if their count differs from the ingredient count, then
 * searches for a one-to-one pairing of ingredients to stacks. The serializer builds recipes from
 * JSON, requiring one to four usable ingredients and a result object, and from a network buffer.
 * Write and the buffer read share one field order (group, ingredient count, each ingredient,
 * result), so changing one means changing the other.
 */
package com.dranevan.wilpitomod.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A frypen recipe: up to four ingredients, placed anywhere in the pan's 2x2 matrix, cook into one
 * result. Read from recipe JSON of type "wilpitomod:crafting_frypen" with an "ingredients" list
 * and a "result" (item, count).
 */
public class FrypenRecipe implements IRecipe<CraftingInventory> {

	/**
	 * Enforced only when reading JSON; the buffer reader takes whatever count it receives.
	 */
	public static final int MAX_INGREDIENTS = 4;

	private final ResourceLocation id;
	private final String group;
	private final NonNullList<Ingredient> ingredients;
	private final ItemStack result;

	public FrypenRecipe(ResourceLocation id, String group, NonNullList<Ingredient> ingredients, ItemStack result) {
		this.id = id;
		this.group = group;
		this.ingredients = ingredients;
		this.result = result;
	}

	/**
	 * Matches when the non-empty slots hold exactly the ingredients, one stack per ingredient, in
	 * any order. Empty slots are ignored.
	 */
	@Override
	public boolean func_77569_a(CraftingInventory inv, World worldIn) {
		List<ItemStack> inputs = new ArrayList<ItemStack>();
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) {
				inputs.add(stack);
			}
		}
		// A count mismatch fails early, e.g. three stacks against two ingredients; with the
		// pairing below, each stack ends up claimed by exactly one ingredient.
		if (inputs.size() != ingredients.size()) return false;
		// One flag per collected stack, all false at the start.
		return matchFrom(0, inputs, new boolean[inputs.size()]);
	}

	// Gives each ingredient its own input stack; backtracks when an earlier choice blocks a later
	// ingredient (e.g. an ingredient that accepts several items).
	private boolean matchFrom(int ingredient, List<ItemStack> inputs, boolean[] used) {
		// Every ingredient has a stack, and since the counts were equal, every stack is used too.
		if (ingredient == ingredients.size()) return true;
		for (int i = 0; i < inputs.size(); i++) {
			if (!used[i] && ingredients.get(ingredient).test(inputs.get(i))) {
				used[i] = true;
				if (matchFrom(ingredient + 1, inputs, used)) return true;
				// Releases the stack so later candidates can take it. Example: ingredients
				// [A-or-B, A] and inputs [A, B]. The first ingredient takes A, the second finds no
				// A left, so the flag is cleared; the first then takes B and the second takes A.
				used[i] = false;
			}
		}
		// No free stack fits this ingredient under the current choices, so the caller moves on to
		// its next candidate.
		return false;
	}

	@Override
	public ItemStack func_77572_b(CraftingInventory inv) {
		// A copy, so changes to the crafted stack leave the stored result untouched.
		return result.func_77946_l();
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		// Only the cell count matters, not the shape: a 2x2 grid has 4 cells and fits up to four
		// ingredients.
		return width * height >= ingredients.size();
	}

	@Override
	public ItemStack func_77571_b() {
		// Unlike the crafting result above, this is the stored stack itself.
		return result;
	}

	@Override
	public NonNullList<Ingredient> func_192400_c() {
		return ingredients;
	}

	@Override
	public ResourceLocation func_199560_c() {
		return id;
	}

	public String getGroup() {
		return group;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() {
		return ModRecipeRegistry.CRAFTING_FRYPEN;
	}

	@Override
	public IRecipeType<?> func_222127_g() {
		return ModRecipeType.FRYPEN;
	}

	public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<FrypenRecipe>, IMyRecipeSerializer<FrypenRecipe> {

		public Serializer() {
		}

		@Override
		public FrypenRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
			return read(recipeId, json);
		}

		@Override
		public FrypenRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
			return read(recipeId, buffer);
		}

		@Override
		public void func_199427_a_(PacketBuffer buffer, FrypenRecipe recipe) {
			write(buffer, recipe);
		}

		@Override
		public FrypenRecipe read(ResourceLocation recipeId, JsonObject json) {
			// The group is optional and defaults to an empty string.
			String group = json.has("group") ? json.get("group").getAsString() : "";
			JsonArray array = json.getAsJsonArray("ingredients");
			if (array == null) throw new JsonParseException("Missing ingredients for frypen recipe " + recipeId);
			NonNullList<Ingredient> list = NonNullList.func_191196_a();
			for (JsonElement element : array) {
				Ingredient ingredient = Ingredient.func_199802_a(element);
				// An ingredient that matches no item (e.g. an empty tag) is left out.
				if (!ingredient.func_203189_d()) {
					list.add(ingredient);
				}
			}
			// Checked after filtering, so entries that match no item neither satisfy the minimum
			// nor count toward the maximum.
			if (list.isEmpty()) throw new JsonParseException("No ingredients for frypen recipe " + recipeId);
			if (list.size() > MAX_INGREDIENTS) throw new JsonParseException("Too many ingredients for frypen recipe " + recipeId + " (max " + MAX_INGREDIENTS + ")");
			if (!json.has("result") || !json.get("result").isJsonObject()) throw new JsonParseException("Missing result for frypen recipe " + recipeId);
			// The result object is read with the shaped-recipe helper, giving an item and a count.
			ItemStack result = ShapedRecipe.func_199798_a(json.getAsJsonObject("result"));
			return new FrypenRecipe(recipeId, group, list, result);
		}

		@Override
		public FrypenRecipe read(ResourceLocation recipeId, PacketBuffer buffer) {
			// 32767 is the longest group string accepted.
			String group = buffer.func_150789_c(32767);
			int size = buffer.func_150792_a();
			// Prefilled with empty ingredients so that set(i) is valid for each index.
			NonNullList<Ingredient> list = NonNullList.func_191197_a(size, Ingredient.field_193370_a);
			for (int i = 0; i < size; i++) {
				list.set(i, Ingredient.func_199566_b(buffer));
			}
			ItemStack result = buffer.func_150791_c();
			return new FrypenRecipe(recipeId, group, list, result);
		}

		@Override
		public void write(PacketBuffer buffer, FrypenRecipe recipe) {
			// This order must mirror the buffer read above.
			buffer.func_180714_a(recipe.group);
			buffer.func_150787_b(recipe.ingredients.size());
			for (Ingredient ingredient : recipe.ingredients) {
				ingredient.func_199564_a(buffer);
			}
			buffer.func_150788_a(recipe.result);
		}
	}
}

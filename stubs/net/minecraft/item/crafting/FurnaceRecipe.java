// Stand-in for the engine's FurnaceRecipe: smelting one ingredient (inventory slot 0) into a result; read from "ingredient"/"result"/"experience"/"cookingtime" JSON.
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

public class FurnaceRecipe implements IRecipe<IInventory> {
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final float experience;
    private final int cookTime;

    public FurnaceRecipe(ResourceLocation idIn, String groupIn, Ingredient ingredientIn, ItemStack resultIn, float experienceIn, int cookTimeIn) {
        this.id = idIn;
        this.ingredient = ingredientIn;
        this.result = resultIn;
        this.experience = experienceIn;
        this.cookTime = cookTimeIn;
    }

    public boolean func_77569_a(IInventory inv, World worldIn) { return ingredient.test(inv.func_70301_a(0)); }

    public ItemStack func_77572_b(IInventory inv) { return result.func_77946_l(); }

    public boolean func_194133_a(int width, int height) { return true; }

    public NonNullList<Ingredient> func_192400_c() { return NonNullList.func_191197_a(1, ingredient); }

    public ItemStack func_77571_b() { return result; }

    public ResourceLocation func_199560_c() { return id; }

    public IRecipeSerializer<?> func_199559_b() { return IRecipeSerializer.field_222171_o; }

    public IRecipeType<?> func_222127_g() { return IRecipeType.field_222150_b; }

    /**
     * Only the JSON form is given, so reading or writing a packet falls to the interface defaults,
     * which throw; the engine's cooking recipe serializer reads and writes packets.
     */
    public static class Serializer extends net.minecraftforge.registries.ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<FurnaceRecipe> {
        public FurnaceRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            // A missing "result" key leads to a NullPointerException here, where the engine
            // reports a JsonSyntaxException.
            JsonElement r = json.get("result");
            ItemStack result;
            if (r.isJsonObject()) result = ShapedRecipe.func_199798_a(r.getAsJsonObject());
            else {
                Item item = Registry.field_212630_s.func_82594_a(new ResourceLocation(r.getAsString()));
                if (item == null) throw new IllegalStateException("Item: " + r.getAsString() + " does not exist");
                result = new ItemStack(item);
            }
            return new FurnaceRecipe(recipeId, json.has("group") ? json.get("group").getAsString() : "", Ingredient.func_199802_a(json.get("ingredient")), result,
                    json.has("experience") ? json.get("experience").getAsFloat() : 0.0F, json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200);
        }
    }
}

// Stand-in for the engine's ShapedRecipe: a width x height pattern of ingredients matched anywhere in the grid, also mirrored; read from "pattern"/"key"/"result" JSON.
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

public class ShapedRecipe implements IRecipe<CraftingInventory> {
    private final int recipeWidth;
    private final int recipeHeight;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack recipeOutput;
    private final ResourceLocation id;
    private final String group;

    public ShapedRecipe(ResourceLocation idIn, String groupIn, int width, int height, NonNullList<Ingredient> items, ItemStack output) {
        this.id = idIn;
        this.group = groupIn;
        this.recipeWidth = width;
        this.recipeHeight = height;
        this.recipeItems = items;
        this.recipeOutput = output;
    }

    public ResourceLocation func_199560_c() { return id; }

    public IRecipeSerializer<?> func_199559_b() { return IRecipeSerializer.field_222157_a; }

    public IRecipeType<?> func_222127_g() { return IRecipeType.field_222149_a; }

    public ItemStack func_77571_b() { return recipeOutput; }

    public NonNullList<Ingredient> func_192400_c() { return recipeItems; }

    public boolean func_194133_a(int width, int height) { return width >= recipeWidth && height >= recipeHeight; }

    public int func_192403_f() { return recipeWidth; }

    public int func_192404_g() { return recipeHeight; }

    public boolean func_77569_a(CraftingInventory inv, World worldIn) {
        for (int x = 0; x <= inv.func_174922_i() - recipeWidth; x++) {
            for (int y = 0; y <= inv.func_174923_h() - recipeHeight; y++) {
                if (matchesAt(inv, x, y, true) || matchesAt(inv, x, y, false)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(CraftingInventory inv, int ox, int oy, boolean mirrored) {
        for (int i = 0; i < inv.func_174922_i(); i++) {
            for (int j = 0; j < inv.func_174923_h(); j++) {
                int k = i - ox, l = j - oy;
                Ingredient ing = Ingredient.field_193370_a;
                if (k >= 0 && l >= 0 && k < recipeWidth && l < recipeHeight) {
                    ing = recipeItems.get(mirrored ? recipeWidth - k - 1 + l * recipeWidth : k + l * recipeWidth);
                }
                if (!ing.test(inv.func_70301_a(i + j * inv.func_174922_i()))) return false;
            }
        }
        return true;
    }

    public ItemStack func_77572_b(CraftingInventory inv) { return recipeOutput.func_77946_l(); }

    /** Reads {"item": id, "count": n} (count defaults to 1). */
    public static ItemStack func_199798_a(JsonObject json) {
        ResourceLocation itemId = new ResourceLocation(json.get("item").getAsString());
        Item item = Registry.field_212630_s.func_82594_a(itemId);
        if (item == null) throw new JsonSyntaxException("Unknown item '" + itemId + "'");
        return new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
    }

    /**
     * This serializer only reads JSON. The game's serializer also writes the recipe to a packet
     * buffer and reads it back.
     */
    public static class Serializer extends net.minecraftforge.registries.ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ShapedRecipe> {
        public ShapedRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            String group = json.has("group") ? json.get("group").getAsString() : "";
            Map<String, Ingredient> keys = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("key").entrySet()) {
                keys.put(e.getKey(), Ingredient.func_199802_a(e.getValue()));
            }
            // The game rejects a key entry named " " as reserved, and any key longer than one
            // character. Here, a " " entry is silently replaced and key length is not checked.
            keys.put(" ", Ingredient.field_193370_a);
            // The game rejects an empty pattern, more than three rows or columns, rows of unequal
            // width and key symbols the pattern never uses. None of these checks are made here.
            String[] pattern = shrink(json.getAsJsonArray("pattern"));
            int w = pattern[0].length(), h = pattern.length;
            NonNullList<Ingredient> items = NonNullList.func_191197_a(w * h, Ingredient.field_193370_a);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    Ingredient ing = keys.get(pattern[y].substring(x, x + 1));
                    if (ing == null) throw new JsonSyntaxException("Pattern references symbol '" + pattern[y].charAt(x) + "' but it's not defined in the key");
                    items.set(x + w * y, ing);
                }
            }
            return new ShapedRecipe(recipeId, group, w, h, items, func_199798_a(json.getAsJsonObject("result")));
        }

        /** The pattern rows with empty leading/trailing rows and columns cut off. */
        private static String[] shrink(JsonArray rows) {
            String[] p = new String[rows.size()];
            for (int i = 0; i < p.length; i++) {
                p[i] = rows.get(i).getAsString();
            }
            int left = Integer.MAX_VALUE, right = -1, top = -1, bottom = -1;
            for (int y = 0; y < p.length; y++) {
                String t = p[y];
                int a = 0;
                while (a < t.length() && t.charAt(a) == ' ') a++;
                if (a == t.length()) continue;
                int b = t.length() - 1;
                while (t.charAt(b) == ' ') b--;
                left = Math.min(left, a);
                right = Math.max(right, b);
                if (top < 0) top = y;
                bottom = y;
            }
            if (top < 0) return new String[0];
            String[] out = new String[bottom - top + 1];
            for (int y = top; y <= bottom; y++) out[y - top] = p[y].substring(left, right + 1);
            return out;
        }
    }
}

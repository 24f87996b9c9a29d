// Stand-in for the engine's Ingredient: a set of items a recipe slot accepts (from items, stacks, an item tag or recipe JSON).
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class Ingredient implements java.util.function.Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());

    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    public static Ingredient func_199804_a(IItemProvider... providers) {
        List<Item> l = new ArrayList<>();
        for (IItemProvider p : providers) l.add(p.func_199767_j());
        return new Ingredient(l);
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        List<Item> l = new ArrayList<>();
        for (ItemStack s : stacks) if (!s.func_190926_b()) l.add(s.func_77973_b());
        return new Ingredient(l);
    }

    public boolean func_203189_d() { return items.isEmpty(); }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (items.isEmpty()) return stack.func_190926_b();
        return !stack.func_190926_b() && items.contains(stack.func_77973_b());
    }

    public static Ingredient func_199802_a(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        Set<Item> set = new LinkedHashSet<>();
        if (json.isJsonArray()) {
            JsonArray a = json.getAsJsonArray();
            if (a.size() == 0) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            for (JsonElement e : a) set.addAll(func_199802_a(e).items);
        } else if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            // When an entry has both "item" and "tag", the item wins in this stub; the engine
            // rejects such an entry with a JsonSyntaxException.
            if (o.has("item")) {
                ResourceLocation id = new ResourceLocation(o.get("item").getAsString());
                Item item = Registry.field_212630_s.func_82594_a(id);
                if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
                set.add(item);
            } else if (o.has("tag")) {
                // A tag with no file on the class path gives an empty list in this stub, where the
                // engine throws for an unknown item tag.
                set.addAll(tagItems(new ResourceLocation(o.get("tag").getAsString()), new LinkedHashSet<>()));
            } else {
                throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(new ArrayList<>(set));
    }

    /** Items of the item tag data/<ns>/tags/items/<path>.json, merged over the class path ("replace" restarts the list). */
    private static Set<Item> tagItems(ResourceLocation tag, Set<ResourceLocation> seen) {
        Set<Item> out = new LinkedHashSet<>();
        if (!seen.add(tag)) return out;
        try {
            Enumeration<URL> urls = Ingredient.class.getClassLoader().getResources("data/" + tag.func_110624_b() + "/tags/items/" + tag.func_110623_a() + ".json");
            while (urls.hasMoreElements()) {
                try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                    if (o.has("replace") && o.get("replace").getAsBoolean()) out.clear();
                    for (JsonElement v : o.getAsJsonArray("values")) {
                        String s = v.getAsString();
                        if (s.startsWith("#")) out.addAll(tagItems(new ResourceLocation(s.substring(1)), seen));
                        else {
                            Item item = Registry.field_212630_s.func_82594_a(new ResourceLocation(s));
                            if (item != null) out.add(item);
                        }
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new JsonSyntaxException("Cannot read tag " + tag, e);
        }
        return out;
    }

    public void func_199564_a(PacketBuffer buffer) {
        buffer.func_150787_b(items.size());
        for (Item i : items) buffer.func_150788_a(new ItemStack(i));
    }

    public static Ingredient func_199566_b(PacketBuffer buffer) {
        int n = buffer.func_150792_a();
        ItemStack[] stacks = new ItemStack[n];
        for (int i = 0; i < n; i++) stacks[i] = buffer.func_150791_c();
        return func_193369_a(stacks);
    }
}

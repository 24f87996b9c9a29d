// Stand-in for the engine's IRecipeType: a named kind of recipe (crafting, smelting, ...) kept in the recipe type registry.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<ShapedRecipe> field_222149_a = func_222147_a("crafting");
    IRecipeType<FurnaceRecipe> field_222150_b = func_222147_a("smelting");

    static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(final String key) {
        return Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(key), new IRecipeType<T>() {
            @Override public String toString() { return key; }
        });
    }
}

/*
 * Registers a FrypenRecipe.Serializer under a namespaced key, using the same Registry call as
 * IMyRecipeSerializer.
 */
package com.dranevan.wilpitomod.crafting;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.registry.Registry;

public class ModRecipeRegistry <T extends IRecipeSerializer<?>>{

    public static IRecipeSerializer<FrypenRecipe> CRAFTING_FRYPEN = register("wilpitomod:crafting_frypen", new FrypenRecipe.Serializer());

    static <S extends IRecipeSerializer<T>, T extends IRecipe<?>> S register(String key, S recipeSerializer) {
        return Registry.func_218325_a(Registry.field_218368_I, key, recipeSerializer);
    }

    /**
     * The body is empty; calling it makes Java initialize the class, which runs the
     * CRAFTING_FRYPEN registration.
     */
    public static void init() {
    }

}

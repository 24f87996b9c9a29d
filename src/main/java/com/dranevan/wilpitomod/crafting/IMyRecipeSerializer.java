/*
 * Declares how recipes of type T are read from a JSON object or a packet buffer, where the buffer
 * read may return null, and written back to a buffer. The static register hands a key and
 * serializer to Registry.func_218325_a and returns the result typed as S, so callers keep the
 * concrete serializer type.
 */
package com.dranevan.wilpitomod.crafting;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IMyRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>> {

    /**
     * Created when the interface is initialized, under a key with no namespace.
     */
    IRecipeSerializer<FrypenRecipe> CRAFTING_FRYPEN = register("crafting_frypen", new FrypenRecipe.Serializer());

    T read(ResourceLocation recipeId, JsonObject json);

    @Nullable
    T read(ResourceLocation recipeId, PacketBuffer buffer);

    void write(PacketBuffer buffer, T recipe);

    static <S extends IRecipeSerializer<T>, T extends IRecipe<?>> S register(String key, S recipeSerializer)
    {
        return Registry.func_218325_a(Registry.field_218368_I, key, recipeSerializer);
    }
}

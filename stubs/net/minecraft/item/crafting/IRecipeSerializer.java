// Stand-in for the engine's IRecipeSerializer: reads a recipe of one JSON "type" (registered under that name); packet forms are used only by recipes that define them.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public interface IRecipeSerializer<T extends IRecipe<?>> extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipeSerializer<?>> {
    IRecipeSerializer<ShapedRecipe> field_222157_a = func_222156_a("crafting_shaped", new ShapedRecipe.Serializer());
    IRecipeSerializer<FurnaceRecipe> field_222171_o = func_222156_a("smelting", new FurnaceRecipe.Serializer());

    T func_199425_a_(ResourceLocation recipeId, JsonObject json);

    /**
     * Throws by default; engine serializers must define both packet forms.
     */
    default T func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) { throw new UnsupportedOperationException("no packet form"); }

    default void func_199427_a_(PacketBuffer buffer, T recipe) { throw new UnsupportedOperationException("no packet form"); }

    static <S extends IRecipeSerializer<T>, T extends IRecipe<?>> S func_222156_a(String key, S serializer) {
        return Registry.func_218325_a(Registry.field_218368_I, key, serializer);
    }
}

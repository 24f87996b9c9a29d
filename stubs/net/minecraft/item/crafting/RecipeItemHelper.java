// Stand-in for the engine's RecipeItemHelper: the recipe book's item counter (unused here).
package net.minecraft.item.crafting;

public class RecipeItemHelper {
}

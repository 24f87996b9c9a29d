/*
 * Creates the FRYPEN recipe type from a namespaced key; calling the empty init() forces that field
 * to be initialized.
 */
package com.dranevan.wilpitomod.crafting;

import net.minecraft.item.crafting.IRecipeType;

public class ModRecipeType implements IRecipeType {

    public static IRecipeType<FrypenRecipe> FRYPEN = IRecipeType.func_222147_a("wilpitomod:crafting_frypen");

    public static void init() {
    }
}

// Stand-in for the engine's EnchantmentHelper: enchantment levels (no stack is enchanted here, so 0).
package net.minecraft.enchantment;

public class EnchantmentHelper {
    // respiration level of the entity's worn stacks
    public static int func_185292_c(net.minecraft.entity.LivingEntity entity) { return 0; }
}

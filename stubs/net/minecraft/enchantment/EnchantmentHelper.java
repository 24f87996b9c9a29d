// Stand-in for the engine's EnchantmentHelper: enchantment levels read from the stacks' Enchantments lists (id, lvl).
package net.minecraft.enchantment;

public class EnchantmentHelper {
    // respiration level of the entity's worn stacks
    public static int func_185292_c(net.minecraft.entity.LivingEntity entity) {
        // Counts every stack; the engine counts only the helmet.
        int level = 0;
        for (net.minecraft.item.ItemStack s : entity.func_184209_aF()) {
            net.minecraft.nbt.CompoundNBT tag = s.func_77978_p();
            if (tag == null) continue;
            net.minecraft.nbt.ListNBT list = tag.func_150295_c("Enchantments", 10);
            for (int i = 0; i < list.size(); i++)
                if (list.func_150305_b(i).func_74779_i("id").equals("minecraft:respiration")) level = Math.max(level, list.func_150305_b(i).func_74762_e("lvl"));
        }
        return level;
    }
}

// Stand-in for the engine's LivingEntity: health and damage, held and worn stacks, movement inputs.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Keeps health, equipment and the last damage source; unlike the engine, damage lowers health at
 * once with no armour reduction or hurt cool-down, and max health is fixed at 20.
 */
public class LivingEntity extends Entity {
    public float field_70702_br, field_70701_bs, field_191988_bg;
    private float health;
    private DamageSource lastDamage;
    // main hand, off hand, then feet, legs, chest, head
    protected final ItemStack[] equipment = new ItemStack[6];

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        health = func_110138_aP();
        Arrays.fill(equipment, ItemStack.field_190927_a);
    }

    public float func_110143_aJ() { return health; }
    public void func_70606_j(float h) { health = Math.max(0, Math.min(h, func_110138_aP())); }
    public float func_110138_aP() { return 20.0F; }
    public DamageSource func_189748_bU() { return lastDamage; }
    @Override public boolean func_70089_S() { return super.func_70089_S() && health > 0; }

    @Override public boolean func_70097_a(DamageSource source, float amount) {
        if (!func_70089_S()) return false;
        lastDamage = source;
        func_70606_j(health - amount);
        return true;
    }

    public ItemStack func_184586_b(Hand hand) { return equipment[hand == Hand.MAIN_HAND ? 0 : 1]; }
    public void func_184611_a(Hand hand, ItemStack stack) { equipment[hand == Hand.MAIN_HAND ? 0 : 1] = stack; }
    public void func_184598_c(Hand hand) { }
    // held stacks, then the worn armour
    public Iterable<ItemStack> func_184209_aF() {
        List<ItemStack> l = new ArrayList<>();
        l.add(func_184586_b(Hand.MAIN_HAND)); l.add(func_184586_b(Hand.OFF_HAND));
        l.addAll(armour());
        return l;
    }
    protected List<ItemStack> armour() { return Arrays.asList(equipment).subList(2, 6); }
}

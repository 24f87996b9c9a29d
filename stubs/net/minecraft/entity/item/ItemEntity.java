// Stand-in for the engine's ItemEntity: a stack lying in the world (it does not move here).
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends net.minecraft.entity.Entity {
    private ItemStack stack;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(EntityType.field_200765_E, world);
        width = 0.25F; height = 0.25F;
        func_70107_b(x, y, z);
        this.stack = stack;
    }
    public ItemStack func_92059_d() { return stack; }
    public void func_92058_a(ItemStack s) { stack = s; }
    /**
     * The engine's items also move, merge and despawn.
     */
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (stack == null || stack.func_190926_b()) func_70106_y();
    }
}

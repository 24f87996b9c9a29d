// Stand-in for the engine's EntityPredicates: entity filters.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;

public class EntityPredicates {
    // entities that are inventories and still in the world
    public static final Predicate<Entity> field_96566_b = e -> e instanceof net.minecraft.inventory.IInventory && e.func_70089_S();
}

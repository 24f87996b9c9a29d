// Stand-in for the engine's EntityType: the kind of an entity (the world filters entities by it).
package net.minecraft.entity;

public class EntityType<T extends Entity> extends net.minecraftforge.registries.ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<net.minecraft.entity.item.ItemEntity> field_200765_E = new EntityType<>("item");
    public static final EntityType<net.minecraft.entity.item.FallingBlockEntity> field_200749_ao = new EntityType<>("falling_block");
    public static final EntityType<net.minecraft.entity.player.PlayerEntity> field_200729_aH = new EntityType<>("player");
    private final String name;

    public EntityType(String name) { this.name = name; }
    @Override public String toString() { return "minecraft:" + name; }

    public static class Builder<T extends Entity> {
        // builds an entity type named key
        public EntityType<T> func_206830_a(String key) { return new EntityType<>(key); }
    }
}

// Stand-in for the engine's Registry: named maps of game objects (the vanilla registries the mod names); those Forge also has are the same maps as ForgeRegistries'.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Registry<T> implements Iterable<T> {
    public static final Registry<ResourceLocation> field_212623_l = new Registry<>(null, null);
    public static final Registry<net.minecraft.world.biome.Biome> field_212624_m = new Registry<>(ForgeRegistries.BIOMES, "net.minecraft.world.biome.Biomes");
    public static final Registry<net.minecraft.tileentity.TileEntityType<?>> field_212626_o = new Registry<>(ForgeRegistries.TILE_ENTITIES, null);
    public static final Registry<net.minecraft.entity.EntityType<?>> field_212629_r = new Registry<>(ForgeRegistries.ENTITIES, null);
    public static final Registry<net.minecraft.block.Block> field_212618_g = new Registry<>(ForgeRegistries.BLOCKS, "net.minecraft.block.Blocks");
    public static final Registry<net.minecraft.item.Item> field_212630_s = new Registry<net.minecraft.item.Item>(ForgeRegistries.ITEMS, "net.minecraft.item.Items") {
        @Override public net.minecraft.item.Item func_82594_a(ResourceLocation name) {
            net.minecraft.item.Item item = super.func_82594_a(name);
            return item != null ? item : net.minecraft.item.Item.byName(name);
        }
    };
    public static final Registry<net.minecraft.inventory.container.ContainerType<?>> field_218366_G = new Registry<>(ForgeRegistries.CONTAINERS, null);
    public static final Registry<net.minecraft.item.crafting.IRecipeType<?>> field_218367_H = new Registry<>(null, null);
    public static final Registry<net.minecraft.item.crafting.IRecipeSerializer<?>> field_218368_I = new Registry<>(ForgeRegistries.RECIPE_SERIALIZERS, "net.minecraft.item.crafting.IRecipeSerializer");
    public static final Registry<net.minecraft.world.gen.feature.Feature<?>> field_218379_q = new Registry<>(ForgeRegistries.FEATURES, null);

    @SuppressWarnings("rawtypes")
    private final ForgeRegistry forge;
    private final Map<ResourceLocation, T> own = new LinkedHashMap<>();
    private String bootstrapClass;

    @SuppressWarnings("rawtypes")
    protected Registry(ForgeRegistry forge, String bootstrapClass) {
        this.forge = forge;
        this.bootstrapClass = bootstrapClass;
    }

    /** Loads the engine class whose static fields fill this registry, once, before the first read. */
    private void bootstrap() {
        if (bootstrapClass == null) return;
        String name = bootstrapClass;
        bootstrapClass = null;
        try {
            // Loading with initialization runs that class's static initializers, which fill this
            // registry on first read, unlike the engine, which fills its registries during
            // start-up.
            Class.forName(name, true, Registry.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<ResourceLocation, T> map() {
        bootstrap();
        if (forge == null) return own;
        Map<ResourceLocation, T> m = new LinkedHashMap<>();
        for (Object e : forge.getEntries()) m.put(((Map.Entry<ResourceLocation, T>) e).getKey(), ((Map.Entry<ResourceLocation, T>) e).getValue());
        return m;
    }

    public static <V, R extends V> R func_218325_a(Registry<V> registry, String key, R value) {
        return func_218322_a(registry, new ResourceLocation(key), value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V, R extends V> R func_218322_a(Registry<V> registry, ResourceLocation key, R value) {
        if (registry.forge != null) return (R) registry.forge.register(key, (IForgeRegistryEntry) value);
        registry.own.put(key, value);
        if (value instanceof IForgeRegistryEntry && ((IForgeRegistryEntry) value).getRegistryName() == null) ((IForgeRegistryEntry) value).setRegistryName(key);
        return value;
    }

    @SuppressWarnings("unchecked")
    public T func_82594_a(ResourceLocation name) {
        bootstrap();
        return forge != null ? (T) forge.getValue(name) : own.get(name);
    }

    @Override public Iterator<T> iterator() { return map().values().iterator(); }
}

// Stand-in for Forge's ForgeRegistry: a name-to-entry map in registration order; a missing name gives null.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new java.util.IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(ResourceLocation name, Class<?> superType) { this.name = name; this.superType = (Class<V>) superType; }

    public ResourceLocation getRegistryName() { return name; }
    @Override public Class<V> getRegistrySuperType() { return superType; }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't register an entry without a registry name: " + value);
        // A second entry under a name already used silently replaces the first in this stub;
        // Forge's registry throws IllegalArgumentException for a duplicate name unless the
        // registry allows overrides.
        entries.put(key, value);
        keys.put(value, key);
    }

    /** Registers under the given name, giving the entry that name when it has none (the engine's registries do this). */
    public <T extends V> T register(ResourceLocation key, T value) {
        if (value.getRegistryName() == null) value.setRegistryName(key);
        entries.put(key, value);
        keys.put(value, key);
        return value;
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) { for (V v : values) register(v); }

    @Override public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    @Override public boolean containsValue(V value) { return keys.containsKey(value); }
    /**
     * Forge's defaulted registries, such as blocks with air, give their default entry for a
     * missing name instead of null.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    /** Stand-in lookup by "namespace:path" (a bare path means minecraft). */
    public V get(String key) { return entries.get(new ResourceLocation(key)); }
    @Override public ResourceLocation getKey(V value) { return keys.get(value); }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }
    @Override public Set<Map.Entry<ResourceLocation, V>> getEntries() { return Collections.unmodifiableMap(entries).entrySet(); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
    public int size() { return entries.size(); }
}

// Stand-in for Forge's ForgeRegistryEntry: holds the registry name; a bare name takes the active mod's namespace.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        ResourceLocation next = new ResourceLocation(name.indexOf(':') >= 0 ? name : ModLoadingContext.get().getActiveNamespace() + ":" + name);
        // Setting the same name again is allowed in this stub; Forge throws whenever an entry
        // already has a registry name.
        if (registryName != null && !registryName.equals(next)) throw new IllegalStateException("Registry name already set: " + registryName + ", new: " + next);
        registryName = next;
        return (V) this;
    }

    public final V setRegistryName(String namespace, String path) { return setRegistryName(namespace + ":" + path); }

    @Override
    public final V setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }

    @Override
    public final ResourceLocation getRegistryName() { return registryName; }

    @SuppressWarnings("unchecked")
    @Override
    public Class<V> getRegistryType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != ForgeRegistryEntry.class) c = c.getSuperclass();
        return (Class<V>) c;
    }
}

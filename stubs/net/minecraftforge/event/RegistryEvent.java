// Stand-in for Forge's RegistryEvent: Register hands a registry out for the mod to fill, chosen by its entry type.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends net.minecraftforge.eventbus.api.GenericEvent<T> {
    public RegistryEvent(Class<?> type) { super(type); }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;

        public Register(Class<?> type, IForgeRegistry<T> registry) { super(type); this.registry = registry; }
        public IForgeRegistry<T> getRegistry() { return registry; }
        @Override public boolean isCancelable() { return false; }
    }
}

// Stand-in for the engine's ContainerType: a registered kind of container with the factory that builds it (client side) from a window id and the player's inventory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;

public class ContainerType<T extends Container> extends net.minecraftforge.registries.ForgeRegistryEntry<ContainerType<?>> {
    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) { this.factory = factory; }

    public T func_221506_a(int windowId, PlayerInventory playerInventory) { return factory.create(windowId, playerInventory); }

    public static interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory playerInventory);
    }
}

// Stand-in for the engine's IHasContainer: a screen showing a container.
package net.minecraft.client.gui;

public interface IHasContainer<T extends net.minecraft.inventory.container.Container> {
    /** getContainer */
    T func_212873_a_();
}

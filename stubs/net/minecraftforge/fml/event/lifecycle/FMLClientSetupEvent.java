// Stand-in for Forge's FMLClientSetupEvent: the client loading stage, giving the client instance.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public class FMLClientSetupEvent extends net.minecraftforge.eventbus.api.Event {
    private final Supplier<Minecraft> minecraft;

    public FMLClientSetupEvent(Supplier<Minecraft> minecraft) { this.minecraft = minecraft; }
    @Override public boolean isCancelable() { return false; }
    public Supplier<Minecraft> getMinecraftSupplier() { return minecraft; }
}

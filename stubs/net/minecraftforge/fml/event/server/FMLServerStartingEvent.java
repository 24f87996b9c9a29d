// Stand-in for Forge's FMLServerStartingEvent: posted on the Forge bus when the server starts.
package net.minecraftforge.fml.event.server;

public class FMLServerStartingEvent extends net.minecraftforge.eventbus.api.Event {
    @Override public boolean isCancelable() { return false; }
}

// Stand-in for Forge's InterModProcessEvent: the loading stage where a mod reads the messages sent to it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.stream.Stream;

import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModLoadingContext;

public class InterModProcessEvent extends net.minecraftforge.eventbus.api.Event {
    @Override public boolean isCancelable() { return false; }
    public Stream<InterModComms.IMCMessage> getIMCStream() { return InterModComms.getMessages(ModLoadingContext.get().getActiveNamespace()); }
}

// Stand-in for Forge's InterModEnqueueEvent: a loading stage event posted on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends net.minecraftforge.eventbus.api.Event {
    @Override public boolean isCancelable() { return false; }
}

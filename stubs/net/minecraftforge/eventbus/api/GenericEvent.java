// Stand-in for Forge's GenericEvent: an event carrying the type its listeners are chosen by.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
    private final Class<?> type;

    public GenericEvent() { this(null); }
    public GenericEvent(Class<?> type) { this.type = type; }
    public java.lang.reflect.Type getGenericType() { return type; }
}

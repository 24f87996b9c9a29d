// Stand-in for Forge's IEventBus: listeners by event type; register(instance/class) reads @SubscribeEvent methods.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> consumer);
    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);
    <T extends Event> void addListener(Class<T> type, Consumer<T> consumer);
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, Consumer<T> consumer);
    void unregister(Object target);
    boolean post(Event event);
}

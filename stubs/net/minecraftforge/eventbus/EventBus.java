// Stand-in for Forge's EventBus: keeps listeners and calls those matching a posted event, by priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Unlike Forge's bus, canceling an event here does not keep it from later listeners; post reads
 * the flag only for its return value.
 */
public class EventBus implements IEventBus {
    /** A listener: the event class it takes (null while unknown: a lambda), the generic filter, the owner. */
    private static final class Listener {
        final Consumer<Event> call; final EventPriority priority; final Object owner;
        Class<?> type; final Class<?> generic;
        final Map<Class<?>, Boolean> seen = new HashMap<>();
        Listener(Consumer<Event> call, EventPriority priority, Class<?> type, Class<?> generic, Object owner) {
            this.call = call; this.priority = priority; this.type = type; this.generic = generic; this.owner = owner;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    /** Wraps listener calls, e.g. to make the owning mod active while they run. */
    public java.util.function.Consumer<Runnable> around = Runnable::run;

    @SuppressWarnings("unchecked")
    private void add(Consumer<?> c, EventPriority p, Class<?> type, Class<?> generic, Object owner) {
        listeners.add(new Listener((Consumer<Event>) c, p, type, generic, owner));
    }

    @Override public <T extends Event> void addListener(Consumer<T> consumer) { add(consumer, EventPriority.NORMAL, null, null, consumer); }
    @Override public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) { add(consumer, priority, null, null, consumer); }
    @Override public <T extends Event> void addListener(Class<T> type, Consumer<T> consumer) { add(consumer, EventPriority.NORMAL, type, null, consumer); }
    @Override public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, Consumer<T> consumer) {
        add(consumer, EventPriority.NORMAL, GenericEvent.class, genericType, consumer);
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
                // A method without exactly one parameter, or whose parameter is no Event, is
                // skipped silently; Forge throws IllegalArgumentException instead.
                if (ann == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1) continue;
                if (!Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
                m.setAccessible(true);
                Object self = isClass ? null : target;
                Type pt = m.getGenericParameterTypes()[0];
                Class<?> generic = null;
                if (pt instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]))
                    generic = rawClass(((ParameterizedType) pt).getActualTypeArguments()[0]);
                add((Consumer<Event>) e -> {
                    try { m.invoke(self, e); }
                    catch (java.lang.reflect.InvocationTargetException ex) { throw sneaky(ex.getCause()); }
                    catch (IllegalAccessException ex) { throw new RuntimeException(ex); }
                }, ann.priority(), m.getParameterTypes()[0], generic, target);
            }
            if (isClass) break;
        }
    }

    @Override
    public void unregister(Object target) { listeners.removeIf(l -> l.owner == target); }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return rawClass(((ParameterizedType) t).getRawType());
        return Object.class;
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneaky(Throwable t) throws X { throw (X) t; }

    @Override
    public boolean post(Event event) {
        List<Listener> copy = new ArrayList<>(listeners);
        for (EventPriority p : EventPriority.values()) {
            for (Listener l : copy) {
                if (l.priority != p) continue;
                if (l.type != null && !l.type.isInstance(event)) continue;
                if (l.generic != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.generic)) continue;
                // Forge resolves a lambda's event type when it is added; here the first event of
                // each new class is passed in, and a ClassCastException thrown at the call itself
                // marks that class as skipped for this listener.
                if (l.type == null) {
                    Boolean ok = l.seen.get(event.getClass());
                    if (ok == Boolean.FALSE) continue;
                    if (ok == null) { l.seen.put(event.getClass(), tryAccept(l, event)); continue; }
                }
                around.accept(() -> l.call.accept(event));
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    /** Calls a listener whose event type is not known (a lambda); a failed cast at its entry means it takes another type. */
    private boolean tryAccept(Listener l, Event event) {
        boolean[] ok = {true};
        around.accept(() -> {
            try { l.call.accept(event); }
            catch (ClassCastException ex) {
                StackTraceElement[] st = ex.getStackTrace();
                if (st.length > 0 && st[0].getClassName().equals(EventBus.class.getName()) && st[0].getMethodName().startsWith("lambda$tryAccept")) ok[0] = false;
                else throw ex;
            }
        });
        return ok[0];
    }
}

// Stand-in for the engine's StateHolder: immutable property values of a block or fluid state; with/cycle pick the sibling state from its container.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<IProperty<?>, Comparable<?>> values;
    private StateContainer<O, ?> container;
    private int index;

    protected StateHolder(O owner, Map<IProperty<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    void place(StateContainer<O, ?> container, int index) {
        this.container = container;
        this.index = index;
    }

    public Collection<IProperty<?>> func_206869_a() { return values.keySet(); }
    public Map<IProperty<?>, Comparable<?>> getValues() { return values; }
    public <T extends Comparable<T>> boolean func_196959_b(IProperty<T> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) v;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S func_206870_a(IProperty<T> property, V value) {
        Comparable<?> cur = values.get(property);
        if (cur == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        if (cur.equals(value)) return (S) this;
        int slot = container.slotOf(property);
        List<?> allowed = (List<?>) property.getAllowedValues();
        int to = allowed.indexOf(value);
        if (to < 0) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        int from = allowed.indexOf(cur);
        return (S) container.stateAt(index + (to - from) * container.strideOf(slot));
    }

    // The state with the property's next allowed value (wrapping round).
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> S func_177231_a(IProperty<T> property) {
        List<T> allowed = (List<T>) property.getAllowedValues();
        int i = allowed.indexOf(func_177229_b(property));
        return func_206870_a(property, allowed.get((i + 1) % allowed.size()));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(owner));
        if (!values.isEmpty()) {
            sb.append('[');
            boolean first = true;
            for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                sb.append(e.getKey().func_177701_a()).append('=').append(nameOf(e.getKey(), e.getValue()));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String nameOf(IProperty p, Comparable v) { return p.getName(v); }
}

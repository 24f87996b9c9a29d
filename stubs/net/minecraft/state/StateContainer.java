// Stand-in for the engine's StateContainer: every combination of an owner's property values, one state object each.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateContainer<O, S extends StateHolder<O, S>> {
    public interface IFactory<O, S> {
        S create(O owner, Map<IProperty<?>, Comparable<?>> values);
    }

    private final O owner;
    private final Map<String, IProperty<?>> properties;
    private final Map<IProperty<?>, Integer> slots = new HashMap<>();
    private final int[] strides;
    private final List<S> validStates;

    // States are laid out in mixed radix: the last property added changes fastest.
    private StateContainer(O owner, IFactory<O, S> factory, Map<String, IProperty<?>> properties) {
        this.owner = owner;
        // Properties keep the order they were added in. The game sorts them by name, which changes
        // the order of getValidStates.
        this.properties = properties;
        List<IProperty<?>> props = new ArrayList<>(properties.values());
        List<List<?>> allowed = new ArrayList<>();
        for (IProperty<?> p : props) allowed.add(new ArrayList<>(p.getAllowedValues()));
        strides = new int[props.size()];
        int total = 1;
        for (int i = props.size() - 1; i >= 0; i--) {
            strides[i] = total;
            total *= allowed.get(i).size();
            slots.put(props.get(i), i);
        }
        List<S> states = new ArrayList<>(total);
        for (int idx = 0; idx < total; idx++) {
            Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (int i = 0; i < props.size(); i++) values.put(props.get(i), (Comparable<?>) allowed.get(i).get(idx / strides[i] % allowed.get(i).size()));
            S s = factory.create(owner, Collections.unmodifiableMap(values));
            s.place(this, idx);
            states.add(s);
        }
        this.validStates = Collections.unmodifiableList(states);
    }

    int slotOf(IProperty<?> p) { return slots.get(p); }
    int strideOf(int slot) { return strides[slot]; }
    S stateAt(int index) { return validStates.get(index); }

    // The first state: every property at its first allowed value.
    public S func_177621_b() { return validStates.get(0); }
    public List<S> getValidStates() { return validStates; }
    public IProperty<?> getProperty(String name) { return properties.get(name); }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(IProperty<?>... props) {
            for (IProperty<?> p : props) {
                // Only duplicate names are rejected here. The game also rejects names not matching
                // lowercase letters, digits and underscores, properties with one or fewer values,
                // and badly named values.
                if (properties.containsKey(p.func_177701_a())) throw new IllegalArgumentException(owner + " has duplicate property " + p.func_177701_a());
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        public StateContainer<O, S> create(IFactory<O, S> factory) { return new StateContainer<>(owner, factory, properties); }
    }
}

// Stand-in for the engine's property base class: name, value class and the allowed values in order.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * No equals is defined, so two properties are equal only when they are the same object. The game's
 * AbstractProperty compares name and value class.
 */
public abstract class AbstractProperty<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected AbstractProperty(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = Collections.unmodifiableList(values);
    }

    public String func_177701_a() { return name; }
    public Collection<T> getAllowedValues() { return values; }
    public Class<T> getValueClass() { return valueClass; }

    public Optional<T> parseValue(String value) {
        for (T v : values) if (getName(v).equals(value)) return Optional.of(v);
        return Optional.empty();
    }

    public String toString() { return name + values; }
}

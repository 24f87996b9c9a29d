// Stand-in for the engine's IProperty: a named block-state property with its allowed values.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();
    Collection<T> getAllowedValues();
    Class<T> getValueClass();
    Optional<T> parseValue(String value);
    String getName(T value);
}

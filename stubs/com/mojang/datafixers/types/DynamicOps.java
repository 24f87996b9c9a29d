// Stand-in for the engine's DynamicOps: builds and reads values of one serialized form (maps, strings, numbers).
package com.mojang.datafixers.types;

import java.util.Map;
import java.util.Optional;

public interface DynamicOps<T> {
    T empty();
    T createMap(Map<T, T> map);
    T createString(String value);
    T createNumeric(Number value);
    default T createInt(int value) { return createNumeric(value); }
    Optional<Map<T, T>> getMapValues(T input);
    Optional<String> getStringValue(T input);
    Optional<Number> getNumberValue(T input);
    /** The value under a string key of a map value. */
    default Optional<T> get(T input, String key) { return getMapValues(input).map(m -> m.get(createString(key))); }
}

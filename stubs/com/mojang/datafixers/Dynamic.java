// Stand-in for the engine's Dynamic: a serialized value with the ops that read it.
package com.mojang.datafixers;

import com.mojang.datafixers.types.DynamicOps;

public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    /**
     * A null value stays null here, while DataFixerUpper's Dynamic stores ops.empty() in its
     * place.
     */
    public Dynamic(DynamicOps<T> ops, T value) { this.ops = ops; this.value = value; }
    public DynamicOps<T> getOps() { return ops; }
    public T getValue() { return value; }
    public OptionalDynamic<T> get(String key) { return new OptionalDynamic<>(ops, ops.get(value, key).map(v -> new Dynamic<>(ops, v))); }
    public int asInt(int defaultValue) { return ops.getNumberValue(value).map(Number::intValue).orElse(defaultValue); }
    public String asString(String defaultValue) { return ops.getStringValue(value).orElse(defaultValue); }
}

// Stand-in for the engine's OptionalDynamic: a serialized value that may be missing.
package com.mojang.datafixers;

import java.util.Optional;
import java.util.function.Function;

import com.mojang.datafixers.types.DynamicOps;

public class OptionalDynamic<T> {
    private final DynamicOps<T> ops;
    private final Optional<Dynamic<T>> delegate;

    public OptionalDynamic(DynamicOps<T> ops, Optional<Dynamic<T>> delegate) { this.ops = ops; this.delegate = delegate; }
    public Optional<Dynamic<T>> get() { return delegate; }
    public <U> Optional<U> map(Function<? super Dynamic<T>, U> mapper) { return delegate.map(mapper); }
    public int asInt(int defaultValue) { return delegate.map(d -> d.asInt(defaultValue)).orElse(defaultValue); }
    public String asString(String defaultValue) { return delegate.map(d -> d.asString(defaultValue)).orElse(defaultValue); }
}

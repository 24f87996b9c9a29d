// Stand-in for the engine's LazyValue: computes its value once, on first request.
package net.minecraft.util;

import java.util.function.Supplier;

public class LazyValue<T> {
    private Supplier<T> supplier;
    private T value;

    public LazyValue(Supplier<T> supplier) { this.supplier = supplier; }

    public T func_179281_c() {
        if (supplier != null) { value = supplier.get(); supplier = null; }
        return value;
    }
}

// Stand-in for the engine's StatType: a kind of statistic holding one Stat per value.
package net.minecraft.stats;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> stats = new LinkedHashMap<>();

    public Stat<T> func_199077_a(T value, IStatFormatter formatter) {
        return stats.computeIfAbsent(value, v -> new Stat<>(this, v, formatter));
    }
}

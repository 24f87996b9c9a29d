// Stand-in for the engine's Stat: a statistic record (type, value, formatter).
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;
    private final IStatFormatter formatter;

    public Stat(StatType<T> type, T value, IStatFormatter formatter) { this.type = type; this.value = value; this.formatter = formatter; }
}

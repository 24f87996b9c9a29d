// Stand-in for the engine's Stat: a statistic record (type, value, formatter).
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;
    private final IStatFormatter formatter;

    public Stat(StatType<T> type, T value, IStatFormatter formatter) { this.type = type; this.value = value; this.formatter = formatter; }

    public StatType<T> func_197921_a() { return type; }

    public T func_197920_b() { return value; }

    public String func_75968_a(int v) { return formatter.format(v); }
}

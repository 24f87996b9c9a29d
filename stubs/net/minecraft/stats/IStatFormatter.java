// Stand-in for the engine's IStatFormatter: turns a stat value into display text.
package net.minecraft.stats;

public interface IStatFormatter {
    /**
     * Gives plain digits here, while the engine's default groups thousands the US way.
     */
    IStatFormatter field_223218_b_ = value -> String.valueOf(value);

    String format(int value);
}

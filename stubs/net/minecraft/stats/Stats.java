// Stand-in for the engine's Stats: the custom statistic type.
package net.minecraft.stats;

import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final StatType<ResourceLocation> field_199092_j = new StatType<>();
}

// Stand-in for Forge's BiomeManager: the overworld biome lists per climate type.
package net.minecraftforge.common;

import com.google.common.collect.ImmutableList;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

/**
 * getBiomes gives fixed lists of one or two entries weighted 10, unlike Forge's editable
 * registered lists.
 */
public class BiomeManager {
    public static ImmutableList<BiomeEntry> getBiomes(BiomeType type) {
        switch (type) {
            case DESERT: return ImmutableList.of(new BiomeEntry(Biomes.field_76769_d, 10));
            case WARM: return ImmutableList.of(new BiomeEntry(Biomes.field_76767_f, 10), new BiomeEntry(Biomes.field_76772_c, 10));
            case COOL: return ImmutableList.of(new BiomeEntry(Biomes.field_76770_e, 10), new BiomeEntry(Biomes.field_76768_g, 10));
            default: return ImmutableList.of(new BiomeEntry(Biomes.field_201940_ad, 10));
        }
    }

    public static enum BiomeType {
        DESERT, WARM, COOL, ICY;
    }
    public static class BiomeEntry {
        public final Biome biome;
        public final int weight;
        public BiomeEntry(Biome biome, int weight) { this.biome = biome; this.weight = weight; }
    }
}

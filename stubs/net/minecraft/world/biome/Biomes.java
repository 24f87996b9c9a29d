// Stand-in for the engine's Biomes: plain biome instances (the ones the mod names and a few land biomes),
// registered in the biome registry under minecraft: names.
package net.minecraft.world.biome;

import net.minecraft.util.registry.Registry;

public class Biomes {
    public static final Biome field_76771_b = make("ocean", Biome.Category.OCEAN);
    public static final Biome field_76772_c = make("plains", Biome.Category.PLAINS);
    public static final Biome field_76769_d = make("desert", Biome.Category.DESERT);
    public static final Biome field_76770_e = make("mountains", Biome.Category.EXTREME_HILLS);
    public static final Biome field_76767_f = make("forest", Biome.Category.FOREST);
    public static final Biome field_76768_g = make("taiga", Biome.Category.TAIGA);
    public static final Biome field_76778_j = make("nether", Biome.Category.NETHER);
    public static final Biome field_201940_ad = make("snowy_tundra", Biome.Category.ICY);
    public static final Biome field_150575_M = make("deep_ocean", Biome.Category.OCEAN);
    public static final Biome field_203617_W = make("end_barrens", Biome.Category.THEEND);
    public static final Biome field_203618_X = make("warm_ocean", Biome.Category.OCEAN);
    public static final Biome field_203619_Y = make("lukewarm_ocean", Biome.Category.OCEAN);
    public static final Biome field_203620_Z = make("cold_ocean", Biome.Category.OCEAN);

    /**
     * These biomes carry only a name and category and start with no features, unlike the engine's,
     * which come with climate settings and default features.
     */
    private static Biome make(String name, Biome.Category c) { return Registry.func_218325_a(Registry.field_212624_m, "minecraft:" + name, new Biome(name, c)); }
}

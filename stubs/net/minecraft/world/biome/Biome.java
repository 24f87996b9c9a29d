// Stand-in for the engine's Biome: a named biome holding its configured features per decoration step.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class Biome extends net.minecraftforge.registries.ForgeRegistryEntry<Biome> {
    private final String name;
    private final Category category;
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

    public Biome(String name, Category category) {
        this.name = name; this.category = category;
        for (GenerationStage.Decoration d : GenerationStage.Decoration.values()) features.put(d, new ArrayList<>());
    }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) { features.get(stage).add(feature); }
    public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) { return features.get(stage); }
    public Category func_201856_r() { return category; }

    // stand-in: places every feature of every step, in step order, for the chunk whose corner is pos
    public void decorate(IWorld world, Random rand, BlockPos chunkCorner) {
        // Runs every step in one call with one Random and a null chunk generator, while the engine
        // decorates one step per call and reseeds the random for each feature.
        for (GenerationStage.Decoration d : GenerationStage.Decoration.values())
            for (ConfiguredFeature<?, ?> f : new ArrayList<>(features.get(d))) f.func_222734_a(world, null, rand, chunkCorner);
    }
    @Override public String toString() { return "minecraft:" + name; }

    public static enum Category {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER;
    }
}

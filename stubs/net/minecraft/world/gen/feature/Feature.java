// Stand-in for the engine's Feature: something placed into a world at a position with a config; the engine's
// ore feature and the village structure the mod names.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.structure.Structure;

public abstract class Feature<FC extends IFeatureConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Feature<?>> {
    public static final Structure<IFeatureConfig> field_214550_p = new Structure<>(d -> null, "Village");
    public static final Feature<OreFeatureConfig> field_202290_aj = new OreFeature(d -> null);

    protected final Function<Dynamic<?>, ? extends FC> configFactory;

    public Feature(Function<Dynamic<?>, ? extends FC> configFactory) { this.configFactory = configFactory; }

    public ConfiguredFeature<FC, ?> func_205026_a(FC config) { return new ConfiguredFeature<>(this, config); }

    // places the feature; true when it was placed
    public abstract boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config);
}

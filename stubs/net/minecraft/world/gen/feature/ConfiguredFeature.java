// Stand-in for the engine's ConfiguredFeature: a feature with its config and (optionally) the placement that
// picks where it goes; placing it delegates to the feature's place method.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.stream.Collectors;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F field_222737_a;
    public final FC field_222738_b;
    // stand-in: the placement added by func_227228_a_, or null
    public final ConfiguredPlacement<?> placement;

    public ConfiguredFeature(F feature, FC config) { this(feature, config, null); }
    private ConfiguredFeature(F feature, FC config, ConfiguredPlacement<?> placement) {
        field_222737_a = feature; field_222738_b = config; this.placement = placement;
    }

    /**
     * Keeps the feature and config and records the placement; the engine wraps both in a decorated
     * feature instead.
     */
    public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) { return new ConfiguredFeature<>(field_222737_a, field_222738_b, placement); }

    // places at pos, or at every position the placement picks from pos; true when any placement succeeded
    public boolean func_222734_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos) {
        if (placement == null) return field_222737_a.func_212245_a(world, generator, rand, pos, field_222738_b);
        boolean any = false;
        for (BlockPos p : placement.func_215093_a(world, generator, rand, pos).collect(Collectors.toList()))
            any |= field_222737_a.func_212245_a(world, generator, rand, p, field_222738_b);
        return any;
    }
}

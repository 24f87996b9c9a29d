// Stand-in for the engine's OreFeature: a vein of up to size ore blocks grown around the position, replacing
// only blocks the config's filler type accepts.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class OreFeature extends Feature<OreFeatureConfig> {
    public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> factory) { super(factory); }

    @Override public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, OreFeatureConfig config) {
        boolean placed = false;
        BlockPos p = pos;
        // Random walk of size steps, not the engine's stretched blob.
        for (int i = 0; i < config.field_202442_b; i++) {
            if (config.field_202441_a.accepts(world.func_180495_p(p))) placed |= world.func_180501_a(p, config.field_202443_c, 2);
            p = p.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
        }
        return placed;
    }
}

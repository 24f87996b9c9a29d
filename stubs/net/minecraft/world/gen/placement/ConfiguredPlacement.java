// Stand-in for the engine's ConfiguredPlacement: a placement with its config.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

/**
 * Unlike the engine's class, this one cannot be serialised to a Dynamic; only the position lookup
 * is kept.
 */
public class ConfiguredPlacement<DC extends IPlacementConfig> {
    public final Placement<DC> field_215096_a;
    public final DC field_215097_b;

    public ConfiguredPlacement(Placement<DC> placement, DC config) { field_215096_a = placement; field_215097_b = config; }

    public Stream<BlockPos> func_215093_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos) {
        return field_215096_a.func_212848_a_(world, generator, rand, field_215097_b, pos);
    }
}

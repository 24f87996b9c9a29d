// Stand-in for the engine's Structure: a named structure feature (places nothing here).
package net.minecraft.world.gen.feature.structure;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class Structure<C extends IFeatureConfig> extends Feature<C> {
    private final String name;
    public Structure(Function<Dynamic<?>, ? extends C> factory, String name) { super(factory); this.name = name; }
    public String func_143025_a() { return name; }
    /**
     * Always false and places nothing; the engine's structure places its starts' pieces in the
     * chunk.
     */
    @Override public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, C config) { return false; }
}

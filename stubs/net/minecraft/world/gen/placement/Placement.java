// Stand-in for the engine's Placement: picks the positions a feature is placed at from a chunk corner; the
// count-range placement the mod uses.
package net.minecraft.world.gen.placement;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public abstract class Placement<DC extends IPlacementConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Placement<?>> {
    public static final Placement<CountRangeConfig> field_215028_n = new CountRange(d -> null);

    protected final Function<Dynamic<?>, ? extends DC> configFactory;
    public Placement(Function<Dynamic<?>, ? extends DC> configFactory) { this.configFactory = configFactory; }

    public abstract Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, DC config, BlockPos pos);

    // count times: x and z anywhere in the 16x16 chunk from pos, y = nextInt(maximum - topOffset) + bottomOffset
    static final class CountRange extends Placement<CountRangeConfig> {
        CountRange(Function<Dynamic<?>, ? extends CountRangeConfig> f) { super(f); }
        @Override public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, CountRangeConfig c, BlockPos pos) {
            Stream.Builder<BlockPos> b = Stream.builder();
            for (int i = 0; i < c.field_202469_a; i++) {
                int x = rand.nextInt(16) + pos.func_177958_n();
                int z = rand.nextInt(16) + pos.func_177952_p();
                int y = rand.nextInt(c.field_202472_d - c.field_202471_c) + c.field_202470_b;
                b.add(new BlockPos(x, y, z));
            }
            return b.build();
        }
    }
}

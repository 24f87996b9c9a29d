// Stand-in for the engine's OreFeatureConfig: which blocks an ore vein may replace, the ore state and vein size.
package net.minecraft.world.gen.feature;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class OreFeatureConfig implements IFeatureConfig {
    public final FillerBlockType field_202441_a;
    public final int field_202442_b;
    public final BlockState field_202443_c;

    public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
        field_202441_a = target; field_202443_c = state; field_202442_b = size;
    }
    /**
     * Writes only size and target, with target as the upper-case enum constant; the engine also
     * writes the ore state and uses lower-case target names.
     */
    @Override public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
        return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(ops.createString("size"), ops.createInt(field_202442_b), ops.createString("target"), ops.createString(field_202441_a.name()))));
    }

    public static enum FillerBlockType {
        // stone, granite, diorite and andesite
        NATURAL_STONE,
        NETHERRACK;

        public boolean accepts(BlockState s) {
            Block b = s.func_177230_c();
            if (this == NETHERRACK) return String.valueOf(b.getRegistryName()).equals("minecraft:netherrack");
            return b == Blocks.field_150348_b || b == Blocks.field_196650_c || b == Blocks.field_196654_e || b == Blocks.field_196656_g;
        }
    }
}

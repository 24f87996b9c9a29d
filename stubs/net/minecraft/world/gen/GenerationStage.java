// Stand-in for the engine's GenerationStage: the decoration steps biome features are grouped by, in order.
package net.minecraft.world.gen;

public class GenerationStage {
    public static enum Decoration {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION;
    }
}

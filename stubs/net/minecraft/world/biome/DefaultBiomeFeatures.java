// Stand-in for the engine's DefaultBiomeFeatures: the engine's feature-adding helpers (none used here).
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
}

// Stand-in for the engine's ChunkGenerator: handed through to features (unused by them here).
package net.minecraft.world.gen;

public class ChunkGenerator<C extends GenerationSettings> {
}

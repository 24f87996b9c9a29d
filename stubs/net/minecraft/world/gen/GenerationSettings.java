// Stand-in for the engine's GenerationSettings: a chunk generator's settings (no members needed here).
package net.minecraft.world.gen;

public class GenerationSettings {
}

// Stand-in for the engine's GenerationSettings.
package net.minecraft.world.gen;

public class GenerationSettings {
}

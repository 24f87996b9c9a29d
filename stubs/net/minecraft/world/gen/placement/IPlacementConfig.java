// Stand-in for the engine's IPlacementConfig.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}

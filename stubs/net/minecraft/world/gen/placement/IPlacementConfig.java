// Stand-in for the engine's IPlacementConfig: marker for a placement's settings.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}

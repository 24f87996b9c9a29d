// Stand-in for the engine's PathType: the kind of movement a path check asks about.
package net.minecraft.pathfinding;

public enum PathType {
    LAND, WATER, AIR;
}

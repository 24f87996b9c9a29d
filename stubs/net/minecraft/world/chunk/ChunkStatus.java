// Stand-in for the engine's ChunkStatus: named chunk generation steps.
package net.minecraft.world.chunk;

public class ChunkStatus {
    public static final ChunkStatus field_222607_c = new ChunkStatus("structure_references");
    private final String name;
    private ChunkStatus(String name) { this.name = name; }
    @Override public String toString() { return name; }
}

// Stand-in for the engine's IWorldReader: world reads (air test, client flag, chunks, loaded areas).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;

public interface IWorldReader extends IBlockReader {
    boolean func_175623_d(BlockPos pos);
    boolean func_201670_d();
    IChunk func_217348_a(int chunkX, int chunkZ, ChunkStatus status);
    /**
     * Always true here; Forge checks that the chunks around center are loaded.
     */
    default boolean isAreaLoaded(BlockPos center, int range) { return true; }
}

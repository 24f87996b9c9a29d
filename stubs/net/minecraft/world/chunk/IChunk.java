// Stand-in for the engine's IChunk: a chunk, here only asked for the structure starts it references (none).
package net.minecraft.world.chunk;

import java.util.Collections;
import java.util.Set;

public interface IChunk {
    default Set<Long> func_201578_b(String structure) { return Collections.emptySet(); }
}

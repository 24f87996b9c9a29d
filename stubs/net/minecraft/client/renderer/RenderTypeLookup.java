// Stand-in for the engine's RenderTypeLookup: records the render layer set for each block.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
    public static final Map<Block, RenderType> LAYERS = new LinkedHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
    /** The layer recorded for the block; solid when none was set. */
    public static RenderType getLayer(Block block) { return LAYERS.getOrDefault(block, RenderType.func_228639_c_()); }
}

// Stand-in for the engine's MinecraftServer: holds the server worlds by dimension type.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();

    public ServerWorld func_71218_a(DimensionType type) { return worlds.get(type); }
    // stand-in: register a world for its dimension type
    public void addWorld(ServerWorld world) { worlds.put(world.field_73011_w.func_186058_p(), world); }
    public Iterable<ServerWorld> func_212370_w() { return worlds.values(); }
}

// Stand-in for the engine's ServerWorld: an empty server-side world in its own stand-in server; tick() runs
// one game tick.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends net.minecraft.world.World {
    private final MinecraftServer server;

    public ServerWorld() { this(new MinecraftServer(), DimensionType.field_223227_a_); }
    public ServerWorld(MinecraftServer server, DimensionType type) {
        super(false, type);
        this.server = server;
        server.addWorld(this);
    }
    public MinecraftServer func_73046_m() { return server; }

    // stand-in: advance one game tick (due scheduled block ticks, tickable tiles, entity ticks)
    public void tick() { tickWorld(); }
}

// Stand-in for the engine's ServerWorld: an empty server-side world in its own stand-in server; tick() runs
// one game tick, randomTick(pos) one random tick.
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

    // stand-in: the random tick the engine gives now and then to a randomly picked block, here to the block at pos
    // if its block ticks randomly
    public void randomTick(net.minecraft.util.math.BlockPos pos) {
        net.minecraft.block.BlockState s = func_180495_p(pos);
        if (s.func_177230_c().ticksRandomly(s)) s.func_177230_c().func_225542_b_(s, this, pos, field_73012_v);
    }
}

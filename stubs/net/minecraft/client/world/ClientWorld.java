// Stand-in for the engine's ClientWorld: the client-side world (isRemote); its blocks are those of the server world it mirrors, as the engine's chunk sync keeps them.
package net.minecraft.client.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClientWorld extends World {
    private final World server;

    public ClientWorld(World server) {
        super(true, server.field_73011_w.func_186058_p());
        this.server = server;
    }

    @Override public BlockState func_180495_p(BlockPos pos) { return server.func_180495_p(pos); }
}

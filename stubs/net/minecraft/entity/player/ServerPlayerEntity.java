// Stand-in for the engine's ServerPlayerEntity: a player in a server world, knowing its server and dimension;
// opening a container also opens the client screen when a client player exists.
package net.minecraft.entity.player;

import java.util.OptionalInt;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    public DimensionType field_71093_bK;

    public ServerPlayerEntity(ServerWorld world) {
        super(world);
        field_71133_b = world.func_73046_m();
        field_71093_bK = world.field_73011_w.func_186058_p();
    }

    @Override public OptionalInt func_213829_a(INamedContainerProvider provider) {
        OptionalInt id = super.func_213829_a(provider);
        Minecraft mc = Minecraft.func_71410_x();
        // The screen opens in-process here; the engine instead sends an open-window packet to the
        // client.
        if (id.isPresent() && mc != null && mc.field_71439_g != null) ScreenManager.standinOpen(field_71070_bA, provider.func_145748_c_());
        return id;
    }
}

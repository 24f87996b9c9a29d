// Stand-in for Forge's NetworkEvent: Context tells a message handler who sent the packet and runs its work.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
    public static class Context {
        private final ServerPlayerEntity sender;
        private boolean packetHandled;

        public Context(ServerPlayerEntity sender) { this.sender = sender; }
        /** The server-side player who sent it (null for packets to the client). */
        public ServerPlayerEntity getSender() { return sender; }
        /** Runs the work at once: in the stand-in the game thread is this thread. */
        public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
        public boolean getPacketHandled() { return packetHandled; }
        public void setPacketHandled(boolean handled) { packetHandled = handled; }
    }
}

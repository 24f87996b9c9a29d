// Stand-in for Forge's SimpleChannel: messages by index; sending encodes into a buffer, decodes and calls the handler in this process.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    /** The server-side player that the stand-in client's packets come from (set by the loader or tests). */
    public static ServerPlayerEntity serverPlayer;

    private static final class Codec<M> {
        final int index; final Class<M> type; final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder; final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
        Codec(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.index = index; this.type = type; this.encoder = encoder; this.decoder = decoder; this.handler = handler;
        }
    }

    private final ResourceLocation name;
    private final String version;
    private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
    private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
    /** Count of packets sent, for tests. */
    public int sent;

    public SimpleChannel(ResourceLocation name, String version) { this.name = name; this.version = version; }
    public ResourceLocation getName() { return name; }
    public String getVersion() { return version; }
    public int messageCount() { return byIndex.size(); }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Codec<M> c = new Codec<>(index & 0xff, type, encoder, decoder, handler);
        Codec<?> old = byType.put(type, c);
        if (old != null) byIndex.remove(old.index);
        byIndex.put(c.index, c);
    }

    /** Client to server: the handler runs with the stand-in's server-side player as sender. */
    public <M> void sendToServer(M message) { deliver(message, serverPlayer); }

    /** Server to client: the handler runs with no sender. */
    public <M> void sendToClient(M message) { deliver(message, null); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayerEntity sender) {
        Codec<M> out = (Codec<M>) byType.get(message.getClass());
        if (out == null) throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
        // Unlike Forge, nothing crosses a connection: the bytes are decoded and handled here
        // before the send returns.
        PacketBuffer buf = new PacketBuffer();
        buf.writeByte(out.index);
        out.encoder.accept(message, buf);
        sent++;
        Codec<Object> in = (Codec<Object>) byIndex.get((int) buf.readUnsignedByte());
        Object decoded = in.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(sender);
        in.handler.accept(decoded, () -> ctx);
    }
}

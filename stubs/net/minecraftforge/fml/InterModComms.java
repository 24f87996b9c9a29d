// Stand-in for Forge's InterModComms: messages one mod queues for another, read back in the process event.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    private static final List<IMCMessage> QUEUE = new ArrayList<>();

    /**
     * Queues the message even when no mod with that id is loaded and always returns true; Forge's
     * sendTo returns false without queuing when the target mod is not loaded.
     */
    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        QUEUE.add(new IMCMessage(ModLoadingContext.get().getActiveNamespace(), modId, method, thing));
        return true;
    }

    /** The messages sent to the mod, taken off the queue. */
    public static Stream<IMCMessage> getMessages(String modId) {
        List<IMCMessage> mine = new ArrayList<>();
        QUEUE.removeIf(m -> m.getModId().equals(modId) && mine.add(m));
        return mine.stream();
    }

    public static class IMCMessage {
        private final String senderModId, modId, method;
        private final Supplier<?> thing;

        IMCMessage(String senderModId, String modId, String method, Supplier<?> thing) {
            this.senderModId = senderModId; this.modId = modId; this.method = method; this.thing = thing;
        }
        public String getSenderModId() { return senderModId; }
        public String getModId() { return modId; }
        public String getMethod() { return method; }
        @SuppressWarnings("unchecked")
        public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) thing; }
    }
}

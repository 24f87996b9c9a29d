// Stand-in for the engine's ScreenManager: binds container types to screen factories and opens screens as the engine does, the server and client containers running side by side in this process.
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class ScreenManager {
    /** The screen factory bound to each container type. */
    public static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new LinkedHashMap<>();
    /** The last opened pair: the server-side container, its client-side twin and the screen over it. */
    public static Container serverContainer, clientContainer;
    public static Screen screen;

    /** registerFactory */
    public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        // A second factory for a type replaces the first here; the engine throws
        // IllegalStateException on a duplicate.
        FACTORIES.put(type, factory);
    }

    public static IScreenFactory<?, ?> getFactory(ContainerType<?> type) { return FACTORIES.get(type); }

    /**
     * Opens the client side of a container the server has just opened: the client container comes from the
     * type's factory with the same window id and the client player's inventory, and the bound screen is built
     * over it, sized to the window and made current; as in the engine, the server's slots and tracked ints
     * arrive after the screen's init.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Screen standinOpen(Container server, ITextComponent title) {
        Minecraft mc = Minecraft.func_71410_x();
        ContainerType<?> type = server.func_216957_a();
        IScreenFactory factory = FACTORIES.get(type);
        // This throws for an unbound type; the engine only logs a warning and opens no screen.
        if (factory == null) throw new IllegalStateException("No screen bound to container type " + type.getRegistryName());
        PlayerInventory inv = mc.field_71439_g.field_71071_by;
        Container client = type.func_221506_a(server.field_75152_c, inv);
        serverContainer = server;
        clientContainer = client;
        Screen s = factory.create(client, inv, title);
        if (mc.field_71462_r != null && mc.field_71462_r != s) mc.field_71462_r.removed();
        mc.field_71462_r = s;
        screen = s;
        s.init(mc, mc.func_228018_at_().func_198107_o(), mc.func_228018_at_().func_198087_p());
        copyAcross(server, client);
        return s;
    }

    /** The engine's per-tick sync of the open container: the server one detects its changes, then slots and tracked ints are copied to the client one. */
    public static void standinSync() {
        if (serverContainer == null || clientContainer == null) return;
        serverContainer.func_75142_b();
        copyAcross(serverContainer, clientContainer);
    }

    private static void copyAcross(Container server, Container client) {
        List<Slot> from = server.field_75151_b, to = client.field_75151_b;
        for (int i = 0; i < Math.min(from.size(), to.size()); i++) to.get(i).func_75215_d(from.get(i).func_75211_c().func_77946_l());
        for (int i = 0; i < server.standinTrackedCount(); i++) client.func_75137_b(i, server.standinTracked(i));
    }

    /** A slot click from a screen: done on the paired server container by the server player (else on the clicked one by the client player), then synced. */
    public static void standinWindowClick(Container clicked, int slotId, int mouseButton, ClickType type) {
        if (clicked == clientContainer && serverContainer != null && SimpleChannel.serverPlayer != null) {
            serverContainer.func_184996_a(slotId, mouseButton, type, SimpleChannel.serverPlayer);
            standinSync();
        } else {
            PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            clicked.func_184996_a(slotId, mouseButton, type, player);
        }
    }

    /** Closes the open screen and both containers. */
    public static void standinClose() {
        Minecraft mc = Minecraft.func_71410_x();
        if (screen != null) screen.onClose();
        if (serverContainer != null && SimpleChannel.serverPlayer != null) serverContainer.func_75134_a(SimpleChannel.serverPlayer);
        screen = null; serverContainer = null; clientContainer = null;
        if (mc.field_71462_r != null) mc.field_71462_r = null;
    }

    public static interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }
}

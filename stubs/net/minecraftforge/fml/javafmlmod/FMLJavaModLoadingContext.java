// Stand-in for Forge's FMLJavaModLoadingContext: the active mod's loading context, giving its own mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
    private static final Map<String, FMLJavaModLoadingContext> CONTEXTS = new HashMap<>();
    private final String modId;
    private final EventBus modBus = new EventBus();

    private FMLJavaModLoadingContext(String modId) {
        this.modId = modId;
        modBus.around = r -> ModLoadingContext.get().callAs(modId, r);
    }

    /** The context of the active mod (made on first use). */
    public static FMLJavaModLoadingContext get() { return forMod(ModLoadingContext.get().getActiveNamespace()); }
    public static FMLJavaModLoadingContext forMod(String modId) { return CONTEXTS.computeIfAbsent(modId, FMLJavaModLoadingContext::new); }
    public String getModId() { return modId; }
    public IEventBus getModEventBus() { return modBus; }
}

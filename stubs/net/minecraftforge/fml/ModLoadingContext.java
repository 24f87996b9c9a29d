// Stand-in for Forge's ModLoadingContext: which mod is active (being constructed or handed an event) and its namespace.
package net.minecraftforge.fml;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    /** Set by the stand-in loader while a mod is active; null means none (namespace "minecraft"). */
    public String activeModId;

    public static ModLoadingContext get() { return INSTANCE; }
    public String getActiveNamespace() { return activeModId == null ? "minecraft" : activeModId; }

    /** Runs the work with the given mod active, then restores the previous one. */
    public void callAs(String modId, Runnable work) {
        String prev = activeModId;
        activeModId = modId;
        try { work.run(); } finally { activeModId = prev; }
    }
}

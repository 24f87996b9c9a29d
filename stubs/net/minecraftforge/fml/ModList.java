// Stand-in for Forge's ModList: the mods the loader has loaded.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /** Filled by the stand-in loader. */
    public final List<ModInfo> mods = new ArrayList<>();

    public static ModList get() { return INSTANCE; }
    public List<ModInfo> getMods() { return mods; }
    public boolean isLoaded(String modId) { return mods.stream().anyMatch(m -> m.getModId().equals(modId)); }
}

// Stand-in for Forge's LoadingModList: the mods found for loading, with their files.
package net.minecraftforge.fml.loading;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public class LoadingModList {
    private static final LoadingModList INSTANCE = new LoadingModList();

    public static LoadingModList get() { return INSTANCE; }
    public List<ModInfo> getMods() { return ModList.get().getMods(); }
    public List<ModFileInfo> getModFiles() { return getMods().stream().map(ModInfo::getOwningFile).distinct().collect(Collectors.toList()); }
}

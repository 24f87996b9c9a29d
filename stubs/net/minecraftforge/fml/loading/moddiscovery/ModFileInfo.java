// Stand-in for Forge's ModFileInfo: what a mod file's mods.toml declares, tied to the file.
package net.minecraftforge.fml.loading.moddiscovery;

import java.util.ArrayList;
import java.util.List;

public class ModFileInfo {
    private final ModFile file;
    private final List<ModInfo> mods = new ArrayList<>();

    public ModFileInfo(ModFile file) { this.file = file; }
    public ModFile getFile() { return file; }
    public List<ModInfo> getMods() { return mods; }
}

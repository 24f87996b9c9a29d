// Stand-in for Forge's ModInfo: a loaded mod's id, version and the mod file it came from.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModInfo {
    private final String modId, version, displayName;
    private final ModFileInfo owningFile;

    public ModInfo(String modId, String version, String displayName, ModFileInfo owningFile) {
        this.modId = modId; this.version = version; this.displayName = displayName; this.owningFile = owningFile;
    }
    public String getModId() { return modId; }
    public String getDisplayName() { return displayName; }
    public String getVersion() { return version; }
    public ModFileInfo getOwningFile() { return owningFile; }
}

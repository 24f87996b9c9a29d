// Stand-in for the engine's SharedConstants: development flag and the game version.
package net.minecraft.util;

public class SharedConstants {
    public static boolean field_206244_b = false;
    private static final Version VERSION = new Version();

    public static Version func_215069_a() { return VERSION; }

    public static class Version {
        public String getName() { return "1.15.2"; }

        public int getWorldVersion() { return 2230; }
    }
}

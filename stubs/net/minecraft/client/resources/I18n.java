// Stand-in for the engine's I18n: no translations, so the key comes back, formatted with its arguments.
package net.minecraft.client.resources;

public class I18n {
    /** format */
    public static String func_135052_a(String key, Object... args) {
        if (args == null || args.length == 0) return key;
        try { return String.format(key, args); } catch (java.util.IllegalFormatException e) { return key; }
    }
}

// Stand-in for the engine's KeyBinding: a named key (GLFW code) in a category; nothing reads the keyboard.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    private final String description, category;
    private final InputMappings.Input key;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description; this.key = new InputMappings.Input(keyCode); this.category = category;
    }
    public InputMappings.Input getKey() { return key; }
    /** getKeyDescription */
    public String func_151464_g() { return description; }
    /** getKeyCategory */
    public String func_151466_e() { return category; }
    @Override public String toString() { return description + "=" + key.func_197937_c(); }
}

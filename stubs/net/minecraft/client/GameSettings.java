// Stand-in for the engine's GameSettings: the key bindings (a few of the engine's defaults; registered ones are appended).
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.glfw.GLFW;

/**
 * Holds the key binding array, starting with eight defaults; toString reports only how many
 * bindings there are.
 */
public class GameSettings {
    /** keyBindings */
    public KeyBinding[] field_74324_K = {
        new KeyBinding("key.forward", GLFW.GLFW_KEY_W, "key.categories.movement"), new KeyBinding("key.left", GLFW.GLFW_KEY_A, "key.categories.movement"),
        new KeyBinding("key.back", GLFW.GLFW_KEY_S, "key.categories.movement"), new KeyBinding("key.right", GLFW.GLFW_KEY_D, "key.categories.movement"),
        new KeyBinding("key.jump", GLFW.GLFW_KEY_SPACE, "key.categories.movement"), new KeyBinding("key.inventory", GLFW.GLFW_KEY_E, "key.categories.inventory"),
        new KeyBinding("key.drop", GLFW.GLFW_KEY_Q, "key.categories.inventory"), new KeyBinding("key.chat", GLFW.GLFW_KEY_T, "key.categories.multiplayer"),
    };

    @Override public String toString() { return "GameSettings[" + field_74324_K.length + " key bindings]"; }
}

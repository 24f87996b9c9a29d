// Stand-in for the engine's GameSettings: the key bindings (a few of the engine's defaults; registered ones are appended).
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    /** keyBindings */
    public KeyBinding[] field_74324_K = {
        new KeyBinding("key.forward", 87, "key.categories.movement"), new KeyBinding("key.left", 65, "key.categories.movement"),
        new KeyBinding("key.back", 83, "key.categories.movement"), new KeyBinding("key.right", 68, "key.categories.movement"),
        new KeyBinding("key.jump", 32, "key.categories.movement"), new KeyBinding("key.inventory", 69, "key.categories.inventory"),
        new KeyBinding("key.drop", 81, "key.categories.inventory"), new KeyBinding("key.chat", 84, "key.categories.multiplayer"),
    };

    @Override public String toString() { return "GameSettings[" + field_74324_K.length + " key bindings]"; }
}

// Stand-in for the engine's InputMappings: Input is a key by its GLFW key code.
package net.minecraft.client.util;

public class InputMappings {
    public static class Input {
        private final int keyCode;

        public Input(int keyCode) { this.keyCode = keyCode; }
        /** getKeyCode */
        public int func_197937_c() { return keyCode; }
        @Override public String toString() { return "key." + keyCode; }
    }
}

// Stand-in for the engine's RenderSystem: render state calls that do nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void color4f(float r, float g, float b, float a) {}
    public static void enableBlend() {}
    public static void disableBlend() {}
}

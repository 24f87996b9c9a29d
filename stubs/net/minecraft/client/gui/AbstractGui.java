// Stand-in for the engine's AbstractGui: drawing helpers that draw nothing.
package net.minecraft.client.gui;

public class AbstractGui {
    protected int blitOffset;

    public static void fill(int x1, int y1, int x2, int y2, int color) {}
    public void blit(int x, int y, int u, int v, int width, int height) {}
    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {}
    public void drawString(FontRenderer font, String text, int x, int y, int color) {}
}

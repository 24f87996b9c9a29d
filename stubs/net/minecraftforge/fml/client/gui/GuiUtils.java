// Stand-in for Forge's GuiUtils: texture drawing helpers that draw nothing.
package net.minecraftforge.fml.client.gui;

import net.minecraft.util.ResourceLocation;

public class GuiUtils {
    /**
     * Draws nothing in this stub, unlike Forge, which draws the bordered box.
     */
    public static void drawContinuousTexturedBox(ResourceLocation res, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight,
            int topBorder, int bottomBorder, int leftBorder, int rightBorder, float zLevel) {}
}

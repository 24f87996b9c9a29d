// Stand-in for the engine's FontRenderer: draws nothing; width is 6 per character.
package net.minecraft.client.gui;

public class FontRenderer {
    /** drawString: returns the x after the text */
    public int func_211126_b(String text, float x, float y, int color) { return (int) x + func_78256_a(text); }
    /** getStringWidth */
    public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }
}

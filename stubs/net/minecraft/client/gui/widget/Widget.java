// Stand-in for the engine's Widget: a rectangle on a screen with a label; hover follows the mouse given to render or a click.
package net.minecraft.client.gui.widget;

public class Widget extends net.minecraft.client.gui.AbstractGui {
    public int x, y;
    protected int width, height;
    public boolean visible = true;
    public boolean active = true;
    protected boolean isHovered;
    private String message;

    public Widget(int x, int y, int width, int height, String message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public boolean isHovered() { return isHovered; }
    /** Stand-in: sets hover from a mouse position, as drawing the widget does. */
    public void updateHover(double mouseX, double mouseY) {
        isHovered = visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
    public boolean isMouseOver(double mouseX, double mouseY) {
        return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
    public void render(int mouseX, int mouseY, float partialTicks) { updateHover(mouseX, mouseY); }
    public void onClick(double mouseX, double mouseY) {}
    /**
     * No click sound plays here; the engine's Widget plays one before onClick.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button != 0 || !isMouseOver(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY);
        return true;
    }
}

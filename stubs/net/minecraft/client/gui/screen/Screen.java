// Stand-in for the engine's Screen: title, size, client and font, and its buttons; clicks go to the button under the mouse.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen extends net.minecraft.client.gui.FocusableGui {
    protected final ITextComponent title;
    protected final List<Widget> buttons = new ArrayList<>();
    public Minecraft minecraft;
    protected FontRenderer font;
    public int width, height;
    protected boolean passEvents;

    protected Screen(ITextComponent title) { this.title = title; }

    public ITextComponent getTitle() { return title; }
    public List<Widget> getButtons() { return buttons; }

    /** Opens the screen at the given size: sets client and font, clears the buttons and calls init(). */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.field_71466_p;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() {}

    protected <T extends Widget> T addButton(T button) { buttons.add(button); return button; }

    public void render(int mouseX, int mouseY, float partialTicks) {
        for (Widget w : buttons) w.render(mouseX, mouseY, partialTicks);
    }

    /**
     * Draws nothing in this stub; the engine's Screen fills the background here.
     */
    public void renderBackground() {}
    public void tick() {}
    public void removed() {}
    public void onClose() { removed(); if (minecraft != null && minecraft.field_71462_r == this) minecraft.field_71462_r = null; }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (Widget w : buttons) w.updateHover(mouseX, mouseY);
        for (Widget w : new ArrayList<>(buttons)) if (w.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }
}

// Stand-in for the engine's ContainerScreen: a screen over a client-side container; draws background then foreground (drawing itself does nothing); slot clicks go to the container.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

/**
 * Centres its window and sends slot clicks to the container; unlike the engine's screen, its
 * render draws no slots, items, hover highlight or carried stack.
 */
public abstract class ContainerScreen<T extends Container> extends net.minecraft.client.gui.screen.Screen implements net.minecraft.client.gui.IHasContainer<T> {
    /** xSize */
    protected int field_146999_f = 176;
    /** ySize */
    protected int field_147000_g = 166;
    /** container */
    protected final T field_147002_h;
    /** playerInventory */
    protected final PlayerInventory field_213127_e;
    /** guiLeft */
    protected int field_147003_i;
    /** guiTop */
    protected int field_147009_r;

    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
        this.field_213127_e = inventory;
        this.passEvents = true;
    }

    @Override public T func_212873_a_() { return field_147002_h; }
    public int getGuiLeft() { return field_147003_i; }
    public int getGuiTop() { return field_147009_r; }
    public int getXSize() { return field_146999_f; }
    public int getYSize() { return field_147000_g; }

    @Override
    protected void init() {
        super.init();
        field_147003_i = (width - field_146999_f) / 2;
        field_147009_r = (height - field_147000_g) / 2;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.render(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
    /** drawGuiContainerForegroundLayer */
    protected void func_146979_b(int mouseX, int mouseY) {}
    /** renderHoveredToolTip */
    protected void func_191948_b(int mouseX, int mouseY) {}

    /** The slot whose 16x16 square holds the point, or null. */
    protected Slot findSlot(double mouseX, double mouseY) {
        for (Slot s : field_147002_h.field_75151_b) {
            double x = mouseX - field_147003_i - s.field_75223_e, y = mouseY - field_147009_r - s.field_75221_f;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) return s;
        }
        return null;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (super.mouseClicked(mouseX, mouseY, button)) return true;
        Slot slot = findSlot(mouseX, mouseY);
        if (slot == null) return false;
        // Every slot click is a plain pickup here, while the engine's screen uses quick-move when
        // shift is held, handles drags, and treats clicks outside the window as drops of the
        // carried stack.
        func_184098_a(slot, slot.field_75222_d, button, ClickType.PICKUP);
        return true;
    }

    /** handleMouseClick: the click is done on the server-side container (or this one when none is paired), then synced back. */
    protected void func_184098_a(Slot slot, int slotId, int mouseButton, ClickType type) {
        if (slot != null) slotId = slot.field_75222_d;
        ScreenManager.standinWindowClick(field_147002_h, slotId, mouseButton, type);
    }

    @Override
    public void removed() {
        if (minecraft != null && minecraft.field_71439_g != null) field_147002_h.func_75134_a(minecraft.field_71439_g);
    }
}

// Stand-in for the engine's Button: a widget that calls its press action when clicked (or when onPress() is called).
package net.minecraft.client.gui.widget.button;

public class Button extends net.minecraft.client.gui.widget.Widget {
    protected final IPressable onPress;

    public Button(int x, int y, int width, int height, String text, IPressable onPress) {
        super(x, y, width, height, text);
        this.onPress = onPress;
    }

    public void onPress() { onPress.onPress(this); }
    @Override public void onClick(double mouseX, double mouseY) { onPress(); }

    public static interface IPressable {
        void onPress(Button button);
    }
}

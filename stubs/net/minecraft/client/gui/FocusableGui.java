// Stand-in for the engine's FocusableGui: a GUI made of child widgets.
package net.minecraft.client.gui;

public class FocusableGui extends AbstractGui {
}

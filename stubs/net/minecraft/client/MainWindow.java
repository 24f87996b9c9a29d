// Stand-in for the engine's MainWindow: a fixed-size window (no real window).
package net.minecraft.client;

public class MainWindow {
    /** getScaledWidth */
    public int func_198107_o() { return 427; }
    /** getScaledHeight */
    public int func_198087_p() { return 240; }
}

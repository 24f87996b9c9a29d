// Stand-in for the engine's Minecraft: the client instance, holding the client player, world, settings, ray-trace hit and open screen (set by the stand-in or tests).
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player */
    public PlayerEntity field_71439_g;
    /** world (the client world) */
    public World field_71441_e;
    /** gameSettings */
    public GameSettings field_71474_y = new GameSettings();
    /** objectMouseOver: what the crosshair points at */
    public RayTraceResult field_71476_x;
    /** currentScreen */
    public Screen field_71462_r;
    /** fontRenderer */
    public FontRenderer field_71466_p = new FontRenderer();
    /** The entity the view is from; the player when unset. */
    public Entity renderViewEntity;
    private final MainWindow window = new MainWindow();
    private final TextureManager textureManager = new TextureManager();

    /** getInstance */
    public static Minecraft func_71410_x() { return INSTANCE; }
    /** getRenderViewEntity */
    public Entity func_175606_aa() { return renderViewEntity != null ? renderViewEntity : field_71439_g; }
    /** getMainWindow */
    public MainWindow func_228018_at_() { return window; }
    /** getTextureManager */
    public TextureManager func_110434_K() { return textureManager; }
}

// Stand-in for the engine's TextureManager: binding a texture does nothing but remember it.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;

    /** bindTexture */
    public void func_110577_a(ResourceLocation texture) { bound = texture; }
}

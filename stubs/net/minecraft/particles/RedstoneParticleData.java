// Stand-in for the engine's RedstoneParticleData: a coloured dust particle.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    public final float red, green, blue, alpha;
    public RedstoneParticleData(float red, float green, float blue, float alpha) { this.red = red; this.green = green; this.blue = blue; this.alpha = alpha; }
}

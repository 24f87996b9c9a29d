// Stand-in for the engine's ParticleTypes: the particle kinds the mod shows.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197601_L = new BasicParticleType("smoke");
    public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
}

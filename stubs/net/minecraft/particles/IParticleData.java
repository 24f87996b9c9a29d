// Stand-in for the engine's IParticleData: a particle to show (nothing is drawn here).
package net.minecraft.particles;

public interface IParticleData {
}

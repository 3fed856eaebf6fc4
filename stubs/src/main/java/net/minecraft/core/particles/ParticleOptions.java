// Stand-in: Minecraft.
package net.minecraft.core.particles;

/** A particle with its settings. */
public interface ParticleOptions { }

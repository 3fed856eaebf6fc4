// Stand-in: Minecraft.
package net.minecraft.world.level.biome;

/** A biome. */
public class Biome { }

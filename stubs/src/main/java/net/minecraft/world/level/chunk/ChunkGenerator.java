// Stand-in: Minecraft.
package net.minecraft.world.level.chunk;

/** Generates a dimension's chunks. */
public abstract class ChunkGenerator { }

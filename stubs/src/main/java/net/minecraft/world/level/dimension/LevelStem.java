// Stand-in: Minecraft.
package net.minecraft.world.level.dimension;

/** A dimension: its type and generator. */
public record LevelStem() { }

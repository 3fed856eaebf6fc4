// Stand-in: Minecraft.
package net.minecraft.world.level.dimension;

/** A dimension's fixed properties. */
public record DimensionType() { }

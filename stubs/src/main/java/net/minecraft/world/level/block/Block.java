// Stand-in: Minecraft.
package net.minecraft.world.level.block;

/** A block. */
public class Block { }

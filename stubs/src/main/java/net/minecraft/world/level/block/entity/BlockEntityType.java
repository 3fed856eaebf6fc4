// Stand-in: Minecraft.
package net.minecraft.world.level.block.entity;

/** A kind of block entity. */
public class BlockEntityType<T> { }

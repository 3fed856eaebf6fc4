// Stand-in: Minecraft.
package net.minecraft.world.level.levelgen.structure;

/** A kind of structure. */
public interface StructureType<S> { }

// Stand-in: Minecraft.
package net.minecraft.world.item.crafting;

/** A crafting recipe. */
public interface Recipe<I> { }

// Stand-in: Minecraft.
package net.minecraft.world.inventory;

/** A kind of container menu. */
public class MenuType<T> { }

// Stand-in: Minecraft.
package net.minecraft.world.item;

/** An item. */
public class Item { }

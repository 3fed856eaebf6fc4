// Stand-in: Minecraft.
package net.minecraft.core.component;

/** The type of a data component on an item stack. */
public interface DataComponentType<T> { }

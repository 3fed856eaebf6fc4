// Stand-in: Minecraft.
package net.minecraft.world.item.enchantment;

/** A data-driven enchantment. */
public record Enchantment() { }

// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot.functions;

/** A loot function. */
public interface LootItemFunction { }

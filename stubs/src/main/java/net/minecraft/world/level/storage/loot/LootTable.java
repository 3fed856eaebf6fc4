// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot;

/** A loot table. */
public class LootTable { }

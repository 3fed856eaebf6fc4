// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot;
public class LootTable {
 public static final LootTable EMPTY = new LootTable();
}

// Stand-in: Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
public final class ReloadableServerRegistries {
 private ReloadableServerRegistries() { }
 public static class Holder {
  public final Set<ResourceKey<LootTable>> lootTables = new HashSet<>();
  public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.contains(key) ? new LootTable() : LootTable.EMPTY; }
 }
}

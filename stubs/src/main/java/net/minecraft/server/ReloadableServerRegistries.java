// Stand-in: Minecraft.
package net.minecraft.server;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
public class ReloadableServerRegistries {
 public static class Holder {
  /**
   * Null here, while Minecraft returns the empty loot table for an unknown key.
   */
  public LootTable getLootTable(ResourceKey<LootTable> key) { return null; }
 }
}

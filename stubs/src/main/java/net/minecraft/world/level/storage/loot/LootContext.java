// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
public record LootContext(LootParams params) {
 public ServerLevel getLevel() { return params.getLevel(); }
 /**
  * Draws from the level's random, unlike Minecraft's own context random.
  */
 public RandomSource getRandom() { return params.getLevel().getRandom(); }
 public record Builder(LootParams params) {
  public LootContext create(Optional<ResourceKey<LootTable>> table) { return new LootContext(params); }
 }
}

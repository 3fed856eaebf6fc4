// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKeySet;
public record LootParams(ServerLevel getLevel) {
 public record Builder(ServerLevel level) {
  /**
   * Ignores its arguments; Minecraft stores the parameter.
   */
  public <T> Builder withParameter(net.minecraft.util.context.ContextKey<T> key, T value) { return this; }
  public LootParams create(ContextKeySet set) { return new LootParams(level); }
 }
}

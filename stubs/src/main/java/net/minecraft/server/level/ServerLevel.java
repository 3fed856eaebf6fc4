// Stand-in: Minecraft.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
public class ServerLevel extends Level implements ServerLevelAccessor {
 public boolean mobGriefing = true;
 public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }
 private MinecraftServer server;
 public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
  this(dimension);
  this.server = server;
 }
 public MinecraftServer getServer() { return server; }
 @Override public ServerLevel getLevel() { return this; }
 @Override public boolean addFreshEntity(Entity entity) {
  NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false));
  return super.addFreshEntity(entity);
 }
 public ServerChunkCache getChunkSource() { return new ServerChunkCache(); }
 public static class ServerChunkCache {
  public net.minecraft.world.level.chunk.ChunkGenerator getGenerator() { return null; }
 }
 public void tick(BooleanSupplier hasTimeLeft) {
  gameTime++;
  for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.tick();
  forgetRemoved();
 }
}

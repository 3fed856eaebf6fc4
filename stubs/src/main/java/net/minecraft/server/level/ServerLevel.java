// Stand-in: Minecraft.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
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
}

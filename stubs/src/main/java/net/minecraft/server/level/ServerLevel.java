// Stand-in: Minecraft.
package net.minecraft.server.level;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;
public class ServerLevel extends Level implements ServerLevelAccessor {
 public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }
 /**
  * Always null here, while Minecraft returns the owning server.
  */
 public MinecraftServer getServer() { return null; }
 @Override public ServerLevel getLevel() { return this; }
 public ServerChunkCache getChunkSource() { return null; }
}

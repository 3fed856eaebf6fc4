// Stand-in: Minecraft.
package net.minecraft.server.level;
import net.minecraft.world.level.chunk.ChunkGenerator;
public class ServerChunkCache {
 /**
  * Null here, not the level's chunk generator.
  */
 public ChunkGenerator getGenerator() { return null; }
}

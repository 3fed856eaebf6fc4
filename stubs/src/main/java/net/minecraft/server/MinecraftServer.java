// Stand-in: Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
public class MinecraftServer {
 private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
 private final LevelData.RespawnData respawnData = new LevelData.RespawnData(GlobalPos.of(Level.OVERWORLD, BlockPos.ZERO), 0, 0);
 public ServerLevel getLevel(ResourceKey<Level> key) { return levels.computeIfAbsent(key, k -> new ServerLevel(this, k)); }
 public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }
 public LevelData.RespawnData getRespawnData() { return respawnData; }
}

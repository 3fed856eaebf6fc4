// Stand-in: Minecraft.
package net.minecraft.server;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
public class MinecraftServer {
 /**
  * Every getter here returns null, while Minecraft's server returns its live levels, registries
  * and managers.
  */
 public ServerLevel getLevel(ResourceKey<Level> key) { return null; }
 public LevelData.RespawnData getRespawnData() { return null; }
 public ReloadableServerRegistries.Holder reloadableRegistries() { return null; }
 public ServerAdvancementManager getAdvancements() { return null; }
 public net.minecraft.server.packs.resources.ResourceManager getResourceManager() { return null; }
 public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() { return null; }
 public net.minecraft.server.players.PlayerList getPlayerList() { return null; }
}

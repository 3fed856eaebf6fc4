// Stand-in: Minecraft.
package net.minecraft.server;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
public class MinecraftServer {
 private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
 private final LevelData.RespawnData respawnData = new LevelData.RespawnData(GlobalPos.of(Level.OVERWORLD, BlockPos.ZERO), 0, 0);
 private final MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT, Lifecycle.stable());
 private final RegistryAccess registries = new RegistryAccess.ImmutableRegistryAccess(
   Stream.concat(BuiltInRegistries.REGISTRY.stream(), Stream.of(enchantments)).toList());
 private final PlayerList players = new PlayerList();
 private final ReloadableServerRegistries.Holder reloadable = new ReloadableServerRegistries.Holder();
 private final RecipeManager recipes = new RecipeManager();
 private final ServerAdvancementManager advancements = new ServerAdvancementManager();
 private ResourceManager resources = new ResourceManager(List.of("data"));
 public ServerLevel getLevel(ResourceKey<Level> key) {
  return levels.computeIfAbsent(key, k -> {
   ServerLevel level = new ServerLevel(this, k);
   level.registries = registries;
   return level;
  });
 }
 public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }
 public LevelData.RespawnData getRespawnData() { return respawnData; }
 public RegistryAccess registryAccess() { return registries; }
 public PlayerList getPlayerList() { return players; }
 public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadable; }
 public RecipeManager getRecipeManager() { return recipes; }
 public ServerAdvancementManager getAdvancements() { return advancements; }
 public ResourceManager getResourceManager() { return resources; }
 public void loadData(List<String> packRoots) throws IOException {
  resources = new ResourceManager(packRoots);
  for (var e : files("enchantment").entrySet())
   enchantments.register(ResourceKey.create(Registries.ENCHANTMENT, e.getKey()),
     Enchantment.DIRECT_CODEC.parse(JsonOps.INSTANCE, e.getValue()).getOrThrow(), RegistrationInfo.BUILT_IN);
  for (var e : files("tags/enchantment").entrySet())
   enchantments.bindTag(TagKey.create(Registries.ENCHANTMENT, e.getKey()), e.getValue().getAsJsonObject().getAsJsonArray("values")
     .asList().stream().map(v -> Identifier.parse(v.getAsString())).toList());
  enchantments.freeze();
  files("loot_table").keySet().forEach(id -> reloadable.lootTables.add(ResourceKey.create(Registries.LOOT_TABLE, id)));
  files("recipe").keySet().forEach(id -> recipes.keys.add(ResourceKey.create(Registries.RECIPE, id)));
  for (var e : files("advancement").entrySet()) {
   var display = Optional.ofNullable(e.getValue().getAsJsonObject().getAsJsonObject("display")).map(d -> new DisplayInfo(
     ComponentSerialization.CODEC.parse(JsonOps.INSTANCE, d.get("title")).getOrThrow(),
     ComponentSerialization.CODEC.parse(JsonOps.INSTANCE, d.get("description")).getOrThrow()));
   advancements.advancements.add(new AdvancementHolder(e.getKey(), new Advancement(display)));
  }
 }
 private Map<Identifier, JsonElement> files(String folder) throws IOException {
  Map<Identifier, JsonElement> out = new LinkedHashMap<>();
  for (var e : resources.listResources(folder, id -> id.getPath().endsWith(".json")).entrySet()) {
   String path = e.getKey().getPath();
   try (Reader reader = e.getValue().openAsReader()) {
    out.put(Identifier.fromNamespaceAndPath(e.getKey().getNamespace(), path.substring(folder.length() + 1, path.length() - 5)),
      JsonParser.parseReader(reader));
   }
  }
  return out;
 }
}

// Stand-in: Minecraft.
package net.minecraft.core.registries;
import com.mojang.serialization.MapCodec;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
/**
 * Only the registry keys listed here exist, unlike Minecraft's class, which has many more.
 */
public class Registries {
 public static final ResourceKey<Registry<Block>> BLOCK = key("block");
 public static final ResourceKey<Registry<Item>> ITEM = key("item");
 public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
 public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPE = key("particle_type");
 public static final ResourceKey<Registry<MenuType<?>>> MENU = key("menu");
 public static final ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE = key("data_component_type");
 public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
 public static final ResourceKey<Registry<MapCodec<? extends LootItemFunction>>> LOOT_FUNCTION_TYPE = key("loot_function_type");
 public static final ResourceKey<Registry<MapCodec<? extends ChunkGenerator>>> CHUNK_GENERATOR = key("worldgen/chunk_generator");
 public static final ResourceKey<Registry<StructureType<?>>> STRUCTURE_TYPE = key("worldgen/structure_type");
 public static final ResourceKey<Registry<Consumer<GameTestHelper>>> TEST_FUNCTION = key("test_function");
 public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = key("enchantment");
 public static final ResourceKey<Registry<LootTable>> LOOT_TABLE = key("loot_table");
 public static final ResourceKey<Registry<Recipe<?>>> RECIPE = key("recipe");
 public static final ResourceKey<Registry<Biome>> BIOME = key("worldgen/biome");
 public static final ResourceKey<Registry<DimensionType>> DIMENSION_TYPE = key("dimension_type");
 public static final ResourceKey<Registry<LevelStem>> LEVEL_STEM = key("dimension");
 public static final ResourceKey<Registry<Level>> DIMENSION = key("dimension");
 private static <T> ResourceKey<Registry<T>> key(String name) {
  return ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(name));
 }
}

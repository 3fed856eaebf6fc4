// Stand-in: Minecraft.
package net.minecraft.core.registries;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
public class BuiltInRegistries {
 /**
  * A plain list; Minecraft's root REGISTRY is itself a Registry of registries.
  */
 public static final List<Registry<?>> REGISTRY = new ArrayList<>();
 public static final Registry<Block> BLOCK = create(Registries.BLOCK);
 public static final Registry<Item> ITEM = create(Registries.ITEM);
 public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
 public static final Registry<ParticleType<?>> PARTICLE_TYPE = create(Registries.PARTICLE_TYPE);
 public static final Registry<MenuType<?>> MENU = create(Registries.MENU);
 public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = create(Registries.DATA_COMPONENT_TYPE);
 public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
 public static final Registry<MapCodec<? extends LootItemFunction>> LOOT_FUNCTION_TYPE = create(Registries.LOOT_FUNCTION_TYPE);
 public static final Registry<MapCodec<? extends ChunkGenerator>> CHUNK_GENERATOR = create(Registries.CHUNK_GENERATOR);
 public static final Registry<StructureType<?>> STRUCTURE_TYPE = create(Registries.STRUCTURE_TYPE);
 public static final Registry<Consumer<GameTestHelper>> TEST_FUNCTION = create(Registries.TEST_FUNCTION);
 /**
  * Registries made here are never frozen, so entries can be added at any time, unlike Minecraft's
  * after bootstrap.
  */
 public static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
  Registry<T> registry = new MappedRegistry<>(key, Lifecycle.stable());
  REGISTRY.add(registry);
  return registry;
 }
}

// Stand-in: Minecraft.
package net.minecraft.world.level.dimension;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
public record LevelStem(Holder<DimensionType> type, ChunkGenerator generator) {
 /**
  * Null here, unlike Minecraft.
  */
 public static final Codec<LevelStem> CODEC = null;
 public static final ResourceKey<LevelStem> OVERWORLD = ResourceKey.create(Registries.LEVEL_STEM, Identifier.withDefaultNamespace("overworld"));
}

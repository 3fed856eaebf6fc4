// Stand-in: Minecraft.
package net.minecraft.world.level.levelgen.structure;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
public abstract class Structure {
 /**
  * Settings are dropped, so the four getters above return null, unlike Minecraft.
  */
 protected Structure(StructureSettings settings) { }
 public Object biomes() { return null; }
 public Object spawnOverrides() { return null; }
 public Object step() { return null; }
 public Object terrainAdaptation() { return null; }
 protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);
 /**
  * Returns the point without Minecraft's biome check.
  */
 public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) { return findGenerationPoint(context); }
 public abstract StructureType<?> type();
 public record StructureSettings(Object biomes, Object spawnOverrides, Object step, Object terrainAdaptation) { }
 public record GenerationContext(ChunkGenerator chunkGenerator, RandomState randomState, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) { }
 public record GenerationStub(BlockPos position) { }
}

// Stand-in: Minecraft.
package net.minecraft.world.level.chunk;
import com.mojang.serialization.MapCodec;
import java.util.concurrent.CompletableFuture;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.blending.Blender;
public abstract class ChunkGenerator {
 public ChunkGenerator(BiomeSource biomeSource) { }
 protected MapCodec<? extends ChunkGenerator> codec() { return null; }
 /**
  * Returns null; Minecraft requires each generator to implement it.
  */
 public CompletableFuture<ChunkAccess> fillFromNoise(Blender b, RandomState r, StructureManager s, ChunkAccess chunk) { return null; }
 public abstract int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor h, RandomState r);
 public int getFirstFreeHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor h, RandomState r) { return getBaseHeight(x, z, type, h, r); }
}

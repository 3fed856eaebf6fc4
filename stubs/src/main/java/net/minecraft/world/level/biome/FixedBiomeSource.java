// Stand-in: Minecraft.
package net.minecraft.world.level.biome;
import net.minecraft.core.Holder;
public class FixedBiomeSource extends BiomeSource {
 /**
  * The biome is dropped here, unlike Minecraft.
  */
 public FixedBiomeSource(Holder<Biome> biome) { }
}

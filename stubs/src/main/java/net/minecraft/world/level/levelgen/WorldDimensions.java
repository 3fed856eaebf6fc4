// Stand-in: Minecraft.
package net.minecraft.world.level.levelgen;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.LevelStem;
public record WorldDimensions(Map<ResourceKey<LevelStem>, LevelStem> dimensions) {
 /**
  * Returns null instead of the baked dimensions.
  */
 public Complete bake(Registry<LevelStem> base) { return null; }
 public record Complete(Registry<LevelStem> dimensions) { }
}

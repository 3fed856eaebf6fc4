// Stand-in: Minecraft.
package net.minecraft.world.level.dimension;
import net.minecraft.resources.ResourceKey;
public class BuiltinDimensionTypes {
 /**
  * Null here, unlike Minecraft.
  */
 public static final ResourceKey<DimensionType> NETHER = null;
}

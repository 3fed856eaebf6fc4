// Stand-in: Minecraft.
package net.minecraft.world.level.levelgen;
public class Heightmap {
 /**
  * Minecraft defines more types.
  */
 public enum Types { MOTION_BLOCKING_NO_LEAVES, WORLD_SURFACE_WG, OCEAN_FLOOR_WG }
}

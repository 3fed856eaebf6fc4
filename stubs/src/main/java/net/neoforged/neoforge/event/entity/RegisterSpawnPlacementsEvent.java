// Stand-in: NeoForge.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
public class RegisterSpawnPlacementsEvent extends Event {
 /**
  * Records nothing; NeoForge stores the spawn placement.
  */
 public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) { }
 public enum Operation { REPLACE }
}

// Stand-in: NeoForge.
package net.neoforged.neoforge.event;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
public class EventHooks {
 /**
  * Always false; NeoForge consults the mob-griefing rule.
  */
 public static boolean canEntityGrief(ServerLevel level, Entity entity) { return false; }
}

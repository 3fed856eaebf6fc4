// Stand-in: NeoForge.
package net.neoforged.neoforge.event;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
public final class EventHooks {
 private EventHooks() { }
 public static boolean canEntityGrief(ServerLevel level, Entity entity) { return level.mobGriefing; }
}

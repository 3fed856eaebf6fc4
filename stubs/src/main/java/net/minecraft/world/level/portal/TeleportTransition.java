// Stand-in: Minecraft.
package net.minecraft.world.level.portal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, PostTeleportTransition postTeleportTransition) {
 /**
  * Does nothing here; Minecraft plays the portal sound.
  */
 public static final PostTeleportTransition PLAY_PORTAL_SOUND = e -> { };
 public interface PostTeleportTransition { void onTransition(Entity entity); }
}

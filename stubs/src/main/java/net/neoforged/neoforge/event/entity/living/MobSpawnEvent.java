// Stand-in: NeoForge.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.Event;
public abstract class MobSpawnEvent extends Event {
 public static class SpawnPlacementCheck extends MobSpawnEvent {
  private final ServerLevelAccessor level;
  private final BlockPos pos;
  private final EntitySpawnReason reason;
  private Result result = Result.DEFAULT;
  public SpawnPlacementCheck(ServerLevelAccessor level, BlockPos pos, EntitySpawnReason reason) { this.level = level; this.pos = pos; this.reason = reason; }
  public ServerLevelAccessor getLevel() { return level; }
  public BlockPos getPos() { return pos; }
  public EntitySpawnReason getSpawnType() { return reason; }
  public Result getResult() { return result; }
  public void setResult(Result result) { this.result = result; }
  /**
   * Lacks SUCCEED, which NeoForge offers to force a placement.
   */
  public enum Result { DEFAULT, FAIL }
 }
}

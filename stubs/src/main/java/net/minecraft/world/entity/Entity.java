// Stand-in: Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
@SuppressWarnings("unchecked")
public abstract class Entity implements IAttachmentHolder {
 private final EntityType<?> type;
 private Level level;
 private Vec3 position = Vec3.ZERO;
 private boolean removed;
 private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
 public int tickCount;
 protected final RandomSource random = RandomSource.create();
 protected final SynchedEntityData entityData;
 protected Entity(EntityType<?> type, Level level) {
  this.type = type;
  this.level = level;
  SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
  defineSynchedData(builder);
  entityData = builder.build();
 }
 protected void defineSynchedData(SynchedEntityData.Builder builder) { }
 protected void addAdditionalSaveData(ValueOutput output) { }
 protected void readAdditionalSaveData(ValueInput input) { }
 public DamageSources damageSources() { return null; }
 public EntityType<?> getType() { return type; }
 public Level level() { return level; }
 public void setLevel(Level level) { this.level = level; }
 public Vec3 position() { return position; }
 public double getX() { return position.x; }
 public double getY() { return position.y; }
 public double getZ() { return position.z; }
 public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
 public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
 public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
 public void snapTo(Vec3 pos) { setPos(pos); }
 /**
  * Null here, and setDeltaMovement is ignored, while Minecraft keeps and returns the entity's
  * motion.
  */
 public Vec3 getDeltaMovement() { return null; }
 public void setDeltaMovement(Vec3 v) { }
 public void setDeltaMovement(double x, double y, double z) { }
 public float getYRot() { return 0; }
 public void setYRot(float yRot) { }
 public void setYHeadRot(float yRot) { }
 /**
  * A fixed one-block box around the position, while Minecraft sizes it from the entity type's
  * dimensions.
  */
 public AABB getBoundingBox() { return new AABB(position.x - 0.5, position.y, position.z - 0.5, position.x + 0.5, position.y + 1, position.z + 0.5); }
 public double distanceTo(Entity other) { return position.distanceTo(other.position); }
 public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
 public boolean isAlive() { return !removed; }
 public boolean isRemoved() { return removed; }
 public void discard() { removed = true; }
 public void setAsInsidePortal(Portal portal, BlockPos pos) { }
 public void setInvulnerableTime(int time) { }
 public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) { return null; }
 /**
  * Only counts the tick here, while Minecraft's tick also runs movement, fire, portal and other
  * base updates.
  */
 public void tick() { tickCount++; }
 @Override public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> t.defaultValue()); }
 @Override public <T> T setData(AttachmentType<T> type, T value) { return (T) attachments.put(type, value); }
}

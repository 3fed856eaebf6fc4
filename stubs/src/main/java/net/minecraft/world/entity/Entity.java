// Stand-in: Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

/** Anything in a level with a position and motion. */
public abstract class Entity implements IAttachmentHolder {
    private final EntityType<?> type;
    private Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private boolean removed;
    private UUID uuid = UUID.randomUUID();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public int invulnerableTime;
    public int tickCount;
    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void snapTo(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setYHeadRot(float yRot) { }
    public AABB getBoundingBox() {
        return new AABB(position.x - 0.5, position.y, position.z - 0.5, position.x + 0.5, position.y + 1, position.z + 0.5);
    }
    public double distanceTo(Entity other) { return position.distanceTo(other.position); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    public void kill(ServerLevel level) { discard(); }
    public void tick() {
        tickCount++;
        if (invulnerableTime > 0) invulnerableTime--;
    }
    @SuppressWarnings("unchecked")
    @Override public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> t.defaultValue());
    }
    @Override public <T> T setData(AttachmentType<T> type, T value) { return getAndSet(type, value); }
    @SuppressWarnings("unchecked")
    private <T> T getAndSet(AttachmentType<T> type, T value) { return (T) attachments.put(type, value); }
}

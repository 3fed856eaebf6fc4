// Stand-in: Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public abstract class LivingEntity extends Entity {
 private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
 private float health;
 protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = getMaxHealth(); }
 @SuppressWarnings("unchecked")
 public AttributeInstance getAttribute(Holder<Attribute> attribute) {
  return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) getType()).getBaseValue(a)));
 }
 public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
 public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
 public float getHealth() { return health; }
 public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
 @Override public boolean isAlive() { return super.isAlive() && health > 0; }
 /**
  * Never applies the effect and returns false, while Minecraft adds it and reports whether it
  * took.
  */
 public boolean addEffect(MobEffectInstance effect) { return false; }
 public boolean hasEffect(Holder<MobEffect> effect) { return false; }
 /**
  * No damage is dealt and false is returned, while Minecraft applies the damage.
  */
 public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
 public void kill(ServerLevel level) { }
 protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) { }
}

// Stand-in: Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
public class DamageSources {
 public DamageSource generic() { return new DamageSource("generic", null, null); }
 public DamageSource genericKill() { return new DamageSource("genericKill", null, null); }
 public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
 public DamageSource thrown(Entity projectile, Entity thrower) { return new DamageSource("thrown", projectile, thrower); }
 public DamageSource arrow(AbstractArrow arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }
}

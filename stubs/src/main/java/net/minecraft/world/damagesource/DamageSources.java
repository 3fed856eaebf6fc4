// Stand-in: Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
public class DamageSources {
 /**
  * Each factory returns null here, while Minecraft builds a source of the matching damage type.
  */
 public DamageSource generic() { return null; }
 public DamageSource mobAttack(LivingEntity mob) { return null; }
 public DamageSource thrown(Entity projectile, Entity thrower) { return null; }
 public DamageSource arrow(AbstractArrow arrow, Entity owner) { return null; }
}

// Stand-in: Minecraft.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.Holder;
public class Attributes {
 /**
  * These are direct holders, not registry references as in Minecraft.
  */
 public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute(20));
 public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute(0.7));
 public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute(2));
 public static final Holder<Attribute> KNOCKBACK_RESISTANCE = Holder.direct(new Attribute(0));
 public static final Holder<Attribute> SCALE = Holder.direct(new Attribute(1));
}

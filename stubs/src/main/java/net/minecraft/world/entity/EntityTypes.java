// Stand-in: Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;
public class EntityTypes {
 /**
  * Null here, unlike Minecraft's registered pig type.
  */
 public static final EntityType<Pig> PIG = null;
 /**
  * Null here, unlike Minecraft's registered snowball type.
  */
 public static final EntityType<Snowball> SNOWBALL = null;
 /**
  * Null here, unlike Minecraft's registered arrow type.
  */
 public static final EntityType<Arrow> ARROW = null;
}

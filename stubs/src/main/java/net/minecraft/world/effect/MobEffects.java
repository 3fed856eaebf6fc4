// Stand-in: Minecraft.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public class MobEffects {
 /**
  * Every holder is null here, while Minecraft's are registered effects.
  */
 public static final Holder<MobEffect> NIGHT_VISION = null;
 public static final Holder<MobEffect> INVISIBILITY = null;
 public static final Holder<MobEffect> BLINDNESS = null;
 public static final Holder<MobEffect> RESISTANCE = null;
 public static final Holder<MobEffect> SLOWNESS = null;
}

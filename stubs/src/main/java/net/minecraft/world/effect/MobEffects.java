// Stand-in: Minecraft.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public final class MobEffects {
 public static final Holder<MobEffect> NIGHT_VISION = Holder.direct(new MobEffect());
 public static final Holder<MobEffect> INVISIBILITY = Holder.direct(new MobEffect());
 public static final Holder<MobEffect> BLINDNESS = Holder.direct(new MobEffect());
 public static final Holder<MobEffect> RESISTANCE = Holder.direct(new MobEffect());
 public static final Holder<MobEffect> SLOWNESS = Holder.direct(new MobEffect());
}

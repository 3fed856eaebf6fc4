// Stand-in: Minecraft.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public record MobEffectInstance(Holder<MobEffect> getEffect, int getDuration) { }

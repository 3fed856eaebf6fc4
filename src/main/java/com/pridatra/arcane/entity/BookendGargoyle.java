package com.pridatra.arcane.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.level.Level;

/**
 * A bookend that stands as a statue, taking half damage, until it picks a player to hunt. Obsidian
 * ones ignore arrows.
 */
public class BookendGargoyle extends VariantMonster<BookendGargoyle.Variant> {
    public enum Variant { GRANITE, MARBLE, OBSIDIAN }

    public BookendGargoyle(EntityType<? extends BookendGargoyle> type, Level level) {
        super(type, level, Variant.values());
        setStatue(true);
    }

    public boolean isStatue() {
        return visualFlag();
    }

    public void setStatue(boolean statue) {
        setVisualFlag(statue);
    }

    /** Picking a target wakes a statue. */
    @Override public void setTarget(LivingEntity target) {
        setStatue(isStatue() && target == null);
        super.setTarget(target);
    }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return !(variant() == Variant.OBSIDIAN && source.getDirectEntity() instanceof AbstractArrow)
                && super.hurtServer(level, source, isStatue() ? amount / 2 : amount);
    }
}

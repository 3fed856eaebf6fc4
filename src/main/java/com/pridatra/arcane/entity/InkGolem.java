package com.pridatra.arcane.entity;

import com.pridatra.arcane.worldgen.LibraryLayout;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** A hulk of ink whose blow is a slam; iron-bound ones stand firm, blotted ones burst into inklings. */
public class InkGolem extends VariantMonster<InkGolem.Variant> {
    public enum Variant { BLOTTED, IRONBOUND }

    public InkGolem(EntityType<? extends InkGolem> type, Level level) {
        super(type, level, Variant.values(), InkGolem::pickVariant);
    }

    /** Vaults always get iron-bound golems, the Restricted Section half the time. */
    public static Variant pickVariant(CreatureZones zones, RandomSource random) {
        return zones.kind() == LibraryLayout.Kind.VAULT || zones.restricted() && random.nextBoolean()
                ? Variant.IRONBOUND : Variant.BLOTTED;
    }

    @Override public void setVariantFresh(int index) {
        super.setVariantFresh(index);
        getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(variant() == Variant.IRONBOUND ? 1 : 0);
    }

    @Override protected void customServerAiStep(ServerLevel level) {
        if (getTarget() != null && distanceToSqr(getTarget()) < 9 && tickCount % 40 == 0) {
            slam(level);
        }
    }

    /** Hurts and throws up all living things within three blocks and leaves a puddle; returns how many it hit. */
    public int slam(ServerLevel level) {
        List<LivingEntity> hit = near(LivingEntity.class, 3);
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        for (LivingEntity entity : hit) {
            entity.hurtServer(level, damageSources().mobAttack(this), damage);
            entity.setDeltaMovement(entity.getDeltaMovement().add(0, 0.8, 0));
        }
        dropPuddle(level);
        return hit.size();
    }

    public AreaEffectCloud dropPuddle(ServerLevel level) {
        return cloud(level, MobEffects.SLOWNESS, 2.5F);
    }

    @Override protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        for (int i = 0; variant() == Variant.BLOTTED && i < 3; i++) {
            Inkling.spawn(level, this, random.nextInt(3));
        }
    }
}

package com.pridatra.arcane.entity;

import com.pridatra.arcane.registry.*;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A drop of living ink: red ones swell near their target and burst, hurting and blinding; black
 * ones split in two small ones at death; gold ones leave lumen dust.
 */
public class Inkling extends VariantMonster<Inkling.Variant> {
    private static final EntityDataAccessor<Integer> DATA_SWELL =
            SynchedEntityData.defineId(Inkling.class, EntityDataSerializers.INT);
    private static final int BURST = 30;

    public enum Variant { RED, BLACK, GOLD }

    public Inkling(EntityType<? extends Inkling> type, Level level) {
        super(type, level, Variant.values(), Inkling::pickVariant);
    }

    /** Red is one inkling in ten near the door, six in ten in the Restricted Section. */
    public static Variant pickVariant(CreatureZones zones, RandomSource random) {
        return random.nextInt(10) < (zones.restricted() ? 6 : 1) ? Variant.RED
                : random.nextInt(4) == 0 ? Variant.GOLD : Variant.BLACK;
    }

    /** Adds an inkling of variant {@code index} where {@code parent} stands. */
    static Inkling spawn(ServerLevel level, Entity parent, int index) {
        Inkling inkling = ModEntities.INKLING.get().create(level, EntitySpawnReason.MOB_SUMMONED);
        inkling.snapTo(parent.position());
        inkling.setVariantFresh(index);
        level.addFreshEntity(inkling);
        return inkling;
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_SWELL, 0);
    }

    @Override protected void customServerAiStep(ServerLevel level) {
        if (variant() == Variant.RED) {
            swellBy(getTarget() != null && distanceToSqr(getTarget()) < 9 ? 1 : -1);
        }
    }

    public int swell() {
        return entityData.get(DATA_SWELL);
    }

    /** Swells, or calms for a negative amount, and bursts at {@link #BURST}. */
    public void swellBy(int amount) {
        entityData.set(DATA_SWELL, Math.max(0, swell() + amount));
        if (swell() >= BURST && level() instanceof ServerLevel level) {
            for (LivingEntity entity : near(LivingEntity.class, 3)) {
                entity.hurtServer(level, damageSources().mobAttack(this), 6);
                entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100));
            }
            discard();
        }
    }

    /** How near it is to bursting, 0 to 1, for the renderer; the swell moves in whole ticks. */
    public float actionProgress(float partialTick) {
        return swell() / (float) BURST;
    }

    public boolean isSmall() {
        return getAttributeValue(Attributes.SCALE) < 1;
    }

    @Override protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        if (variant() == Variant.GOLD) {
            spawnAtLocation(level, new ItemStack(ModItems.LUMEN_DUST.get()));
        }
        for (int i = 0; variant() == Variant.BLACK && !isSmall() && i < 2; i++) {
            spawn(level, this, variant().ordinal()).getAttribute(Attributes.SCALE).setBaseValue(0.5);
        }
    }
}

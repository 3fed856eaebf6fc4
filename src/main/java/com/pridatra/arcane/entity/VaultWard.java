package com.pridatra.arcane.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * A vault's guardian: the Warden of Keys seals the chests near it while it lives, the bulwark turns
 * projectiles back, the sentinel shields the creature nearest it.
 */
public class VaultWard extends VariantMonster<VaultWard.Variant> {
    private static final int REACH = 8;

    public enum Variant { KEYS, BULWARK, SENTINEL }

    public VaultWard(EntityType<? extends VaultWard> type, Level level) {
        super(type, level, Variant.values(), VaultWard::pickVariant);
    }

    public static Variant pickVariant(CreatureZones zones, RandomSource random) {
        return zones.vaultCentre() ? Variant.KEYS : random.nextBoolean() ? Variant.BULWARK : Variant.SENTINEL;
    }

    public static boolean isLocked(ServerLevel level, BlockPos pos) {
        return !level.getEntitiesOfClass(VaultWard.class, new AABB(pos).inflate(REACH),
                ward -> ward.lockedContainers(level).contains(pos)).isEmpty();
    }

    /** The chests in reach while this is a living Warden of Keys. */
    public List<BlockPos> lockedContainers(ServerLevel level) {
        List<BlockPos> chests = new ArrayList<>();
        for (BlockPos pos : BlockPos.betweenClosed(blockPosition().offset(-REACH, -REACH, -REACH),
                blockPosition().offset(REACH, REACH, REACH))) {
            if (variant() == Variant.KEYS && isAlive() && level.getBlockState(pos).is(Blocks.CHEST)) {
                chests.add(pos.immutable());
            }
        }
        return chests;
    }

    /** Shields the nearest other creature of the Library in reach and returns it (null if none). */
    public LivingEntity tickLink(ServerLevel level) {
        LivingEntity ally = near(VariantMonster.class, REACH).stream()
                .min(Comparator.comparingDouble(this::distanceToSqr)).orElse(null);
        if (ally != null) {
            ally.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40));
        }
        return ally;
    }

    @Override protected void customServerAiStep(ServerLevel level) {
        if (variant() == Variant.SENTINEL && tickCount % 20 == 0) {
            tickLink(level);
        }
    }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (variant() == Variant.BULWARK && source.getDirectEntity() instanceof Projectile projectile) {
            projectile.setOwner(this);
            projectile.setDeltaMovement(projectile.getDeltaMovement().scale(-1));
            return false;
        }
        return super.hurtServer(level, source, amount);
    }
}

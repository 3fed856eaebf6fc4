/*
 * Defines the Library boss and the bolt it throws. The boss registers only a goal that targets the
 * nearest player and no movement goal. On server ticks where it has a target and its tick count is
 * a multiple of 40, it spawns a bolt aimed at that target, and the bolt then moves itself and
 * settles hits and expiry on the server.
 */
package com.pridatra.arcane.entity;

import com.pridatra.arcane.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** The Library's boss: it stands its ground and fires an {@link ArcaneBolt} at its target every two seconds. */
public class Archivist extends Monster {
    public Archivist(EntityType<? extends Archivist> type, Level level) {
        super(type, level);
    }

    @Override protected void registerGoals() {
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override protected void customServerAiStep(ServerLevel level) {
        if (getTarget() != null && tickCount % 40 == 0) {
            ArcaneBolt bolt = new ArcaneBolt(ModEntities.ARCANE_BOLT.get(), level);
            bolt.setOwner(this);
            bolt.setPos(getX(), getY() + 1.5, getZ());
            // Normalizing the offset from the bolt to the target's feet gives a speed of one block
            // per tick.
            bolt.setDeltaMovement(getTarget().position().subtract(bolt.position()).normalize());
            level.addFreshEntity(bolt);
        }
    }

    /** It flies straight, hurts the first living thing it meets but its caster, and fades after five seconds. */
    public static class ArcaneBolt extends Projectile {
        public ArcaneBolt(EntityType<? extends ArcaneBolt> type, Level level) {
            super(type, level);
        }

        @Override public void tick() {
            super.tick();
            setPos(position().add(getDeltaMovement()));
            if (level() instanceof ServerLevel level) {
                // Any living entity overlapping the bolt's box other than its owner is hit;
                // returning after the first means one bolt hurts only one entity.
                for (LivingEntity hit : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox(),
                        entity -> entity != getOwner())) {
                    hit.hurtServer(level, damageSources().thrown(this, getOwner()), 6);
                    discard();
                    return;
                }
                if (tickCount > 100) {
                    discard();
                }
            }
        }
    }
}

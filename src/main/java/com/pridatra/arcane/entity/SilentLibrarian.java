package com.pridatra.arcane.entity;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Library's keepers: clerks pick pockets, shushers go for intruders, censors vanish in ink when
 * struck, and the Head Librarian calls the others to its aid.
 */
public class SilentLibrarian extends VariantMonster<SilentLibrarian.Variant> {
    private ItemStack stolen = ItemStack.EMPTY;

    public enum Variant { CLERK, SHUSHER, CENSOR, HEAD }

    public SilentLibrarian(EntityType<? extends SilentLibrarian> type, Level level) {
        super(type, level, Variant.values(), SilentLibrarian::pickVariant);
    }

    /** Head Librarians keep to the Restricted Section. */
    public static Variant pickVariant(CreatureZones zones, RandomSource random) {
        return zones.restricted() && random.nextInt(4) == 0 ? Variant.HEAD : Variant.values()[random.nextInt(3)];
    }

    @Override public void setVariantFresh(int index) {
        super.setVariantFresh(index);
        getAttribute(Attributes.SCALE).setBaseValue(variant() == Variant.HEAD ? 1.25 : 1);
    }

    /** Shushers go for intruders, clerks for pockets while their hands are empty. */
    @Override protected boolean hunts() {
        return variant() == Variant.SHUSHER || variant() == Variant.CLERK && stolen.isEmpty();
    }

    @Override protected void customServerAiStep(ServerLevel level) {
        if (variant() == Variant.CLERK && getTarget() instanceof Player player && distanceToSqr(player) < 4) {
            steal(player);
        }
    }

    /** Takes the player's first stack when its own hands are empty. */
    public boolean steal(Player player) {
        for (int slot = 0; stolen.isEmpty() && slot < player.getInventory().getContainerSize(); slot++) {
            stolen = player.getInventory().removeItemNoUpdate(slot);
            if (!stolen.isEmpty()) {
                setVisualFlag(true);
                return true;
            }
        }
        return false;
    }

    public ItemStack stolen() {
        return stolen;
    }

    public boolean isAngry() {
        return getTarget() != null;
    }

    /** Sets this and the librarians near on {@code cause}; returns how many others answered. */
    public int rally(Entity cause) {
        if (!(cause instanceof LivingEntity target)) {
            return 0;
        }
        setTarget(target);
        List<SilentLibrarian> called = near(SilentLibrarian.class, 16);
        called.forEach(librarian -> librarian.setTarget(target));
        return called.size();
    }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (variant() == Variant.CENSOR) {
            addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 100));
            cloud(level, MobEffects.BLINDNESS, 2);
        }
        if (variant() == Variant.HEAD) {
            rally(source.getEntity());
        }
        return super.hurtServer(level, source, amount);
    }

    @Override protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        spawnAtLocation(level, stolen);
    }
}

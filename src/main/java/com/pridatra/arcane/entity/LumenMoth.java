/*
 * Defines a moth that never hunts players and acts only by pulsing every 40 server ticks. Pale
 * moths give night vision to nearby players, while ember and void moths, when the platform allows
 * griefing, switch the lit state of blocks around them on or off.
 */
package com.pridatra.arcane.entity;

import com.pridatra.arcane.platform.ArcanePlatform;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/** A harmless moth that pulses now and then: embers light lamps, void moths snuff them, pale ones give night vision. */
public class LumenMoth extends VariantMonster<LumenMoth.Variant> {
    private static final int REACH = 4;

    public enum Variant { EMBER, PALE, VOID }

    public LumenMoth(EntityType<? extends LumenMoth> type, Level level) {
        super(type, level, Variant.values(), LumenMoth::pickVariant);
    }

    /** Void moths live only in the Restricted Section. */
    public static Variant pickVariant(CreatureZones zones, RandomSource random) {
        // Inside the Restricted Section this gives void 1/2, ember 1/4 and pale 1/4; elsewhere
        // ember and pale are 1/2 each.
        return zones.restricted() && random.nextBoolean() ? Variant.VOID
                : random.nextBoolean() ? Variant.EMBER : Variant.PALE;
    }

    /**
     * Turns off the player-targeting goal that VariantMonster sets up.
     */
    @Override protected boolean hunts() {
        return false;
    }

    @Override protected void customServerAiStep(ServerLevel level) {
        if (tickCount % 40 == 0) {
            pulse(level);
        }
    }

    public void pulse(ServerLevel level) {
        if (variant() == Variant.PALE) {
            // Pale reach is twice REACH, 8 blocks beyond its bounding box, and the effect lasts
            // 400 ticks.
            for (Player player : near(Player.class, REACH * 2)) {
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 400));
            }
        } else if (ArcanePlatform.get().canGrief(level, this)) {
            touchLights(level, variant() == Variant.EMBER);
        }
    }

    /** Lights or snuffs each block with a {@code lit} state in reach; returns how many changed. */
    public int touchLights(ServerLevel level, boolean lit) {
        int changed = 0;
        // The closed cube spans REACH on either side of its block, 9 by 9 by 9 positions.
        for (BlockPos pos : BlockPos.betweenClosed(blockPosition().offset(-REACH, -REACH, -REACH),
                blockPosition().offset(REACH, REACH, REACH))) {
            BlockState state = level.getBlockState(pos);
            // Blocks already in the wanted state are skipped, so the count holds only real changes
            // and those blocks get no update.
            if (state.hasProperty(BlockStateProperties.LIT) && state.getValue(BlockStateProperties.LIT) != lit) {
                level.setBlockAndUpdate(pos, state.setValue(BlockStateProperties.LIT, lit));
                changed++;
            }
        }
        return changed;
    }
}

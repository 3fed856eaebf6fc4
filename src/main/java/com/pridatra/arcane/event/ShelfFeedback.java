package com.pridatra.arcane.event;

import com.pridatra.arcane.registry.ModBlocks;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

/**
 * The mod's shelves stir when a monster appears near them, telling nearby players something has
 * come.
 */
public final class ShelfFeedback {
    /** How far from the spawn a shelf is noticed, in blocks. */
    private static final int SHELF_REACH = 4;
    /** How far away a player still hears the shelves, in blocks. */
    private static final double HEARING = 16;

    private ShelfFeedback() {
    }

    public static void onSpawn(Entity entity, Level level) {
        if (level.isClientSide() || !(entity instanceof Enemy) || !ArcaneEvents.near(level::getBlockState, entity.blockPosition(),
                SHELF_REACH, state -> state.is(ModBlocks.KNOWLEDGE_SHELF.get()) || state.is(ModBlocks.SUSPICIOUS_BOOKSHELF.get()))) {
            return;
        }
        for (var player : level.players()) {
            if (player.distanceTo(entity) <= HEARING) {
                player.displayClientMessage(Component.translatable("message.arcane.shelf.stir"), true);
            }
        }
    }
}

package com.pridatra.arcane.event;

import com.pridatra.arcane.*;
import com.pridatra.arcane.entity.VaultWard;
import com.pridatra.arcane.registry.ModBlocks;

import java.util.function.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Loader-free handlers for the game events the mod reacts to. The loader entry forwards each event
 * here and applies the result.
 */
public final class ArcaneEvents {
    private static final ResourceKey<Enchantment> INK_BOUND =
            ResourceKey.create(Registries.ENCHANTMENT, ArcaneMod.id("ink_bound"));

    /** How far a Lumen Lantern's light keeps natural spawns away, in blocks. */
    private static final int LANTERN_WARD = 6;

    private ArcaneEvents() {
    }

    /**
     * With the vanilla table disabled, using one points the player to the Arcane Lectern instead of
     * opening. Every other block use passes through.
     */
    public static InteractionResult onUseBlock(Player player, Level level, InteractionHand hand, BlockPos pos) {
        if (!ArcaneConfig.get().disableVanillaTable() || !level.getBlockState(pos).is(Blocks.ENCHANTING_TABLE)) {
            return InteractionResult.PASS;
        }
        // The hint is sent once, from the server; the client only has to agree the click was used.
        if (!level.isClientSide()) {
            player.displayClientMessage(Component.translatable("message.arcane.table.hint"), true);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Ink Bound's pulse: every {@code inkBoundInterval()} ticks, each damaged item the player carries
     * mends one point per level of the enchantment.
     */
    public static void onPlayerTick(Player player) {
        if (player.level().isClientSide() || player.tickCount % ArcaneConfig.get().inkBoundInterval() != 0) {
            return;
        }
        // A datapack may remove the enchantment; then there is nothing to pulse.
        var inkBound = player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).get(INK_BOUND);
        if (inkBound.isEmpty()) {
            return;
        }
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            int level = EnchantmentHelper.getItemEnchantmentLevel(inkBound.get(), stack);
            if (level > 0 && stack.isDamaged()) {
                stack.setDamageValue(Math.max(0, stack.getDamageValue() - level));
            }
        }
    }

    /**
     * A chest sealed by a living Warden of Keys shuts again as soon as it opens. The open event
     * cannot be cancelled, so the menu is closed instead.
     */
    public static void onContainerOpen(Player player, AbstractContainerMenu menu) {
        if (player.level() instanceof ServerLevel level && menu instanceof ChestMenu chest
                && chest.getContainer() instanceof BlockEntity container
                && VaultWard.isLocked(level, container.getBlockPos())) {
            player.closeContainer();
            player.displayClientMessage(Component.translatable("message.arcane.vault.locked"), true);
        }
    }

    /** Vetoes natural spawns within the light of a Lumen Lantern; spawners, eggs and the like are left alone. */
    public static boolean spawnAllowed(ServerLevelAccessor level, BlockPos pos, EntitySpawnReason reason) {
        return reason != EntitySpawnReason.NATURAL
                || !near(level::getBlockState, pos, LANTERN_WARD, state -> state.is(ModBlocks.LUMEN_LANTERN.get()));
    }

    /** Whether a block within {@code reach} of {@code pos}, in a cube, passes {@code test}. */
    static boolean near(Function<BlockPos, BlockState> level, BlockPos pos, int reach, Predicate<BlockState> test) {
        for (BlockPos near : BlockPos.betweenClosed(pos.offset(-reach, -reach, -reach), pos.offset(reach, reach, reach))) {
            if (test.test(level.apply(near))) {
                return true;
            }
        }
        return false;
    }
}

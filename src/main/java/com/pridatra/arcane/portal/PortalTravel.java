package com.pridatra.arcane.portal;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.platform.ArcanePlatform;
import com.pridatra.arcane.registry.ModBlocks;
import com.pridatra.arcane.worldgen.LibraryChunkGenerator;

import java.util.Optional;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

/** The way into the Library and back out where the traveller came in. */
public final class PortalTravel {
    public static final ResourceKey<Level> LIBRARY = ResourceKey.create(Registries.DIMENSION, ArcaneMod.id("library"));

    private PortalTravel() {
    }

    /** Into the Library's atrium, keeping where the entity stood as its way home. */
    public static TeleportTransition enter(ServerLevel from, Entity entity) {
        ArcanePlatform.get().setPortalReturn(entity, Optional.of(GlobalPos.of(from.dimension(), entity.blockPosition())));
        return arrive(from.getServer().getLevel(LIBRARY), new BlockPos(3, LibraryChunkGenerator.FLOOR + 1, 3), entity, true);
    }

    /** Home: to the kept entry, or without one to the world spawn. */
    public static TeleportTransition leave(MinecraftServer server, ServerLevel level, Entity entity) {
        Optional<GlobalPos> entry = ArcanePlatform.get().portalReturn(entity);
        GlobalPos to = entry.orElse(server.getRespawnData().globalPos());
        return arrive(server.getLevel(to.dimension()), to.pos(), entity, entry.isPresent());
    }

    /** A Library portal block within two blocks of {@code pos}, or null. */
    public static BlockPos findNear(ServerLevel level, BlockPos pos) {
        for (BlockPos p : BlockPos.betweenClosed(pos.offset(-2, -2, -2), pos.offset(2, 2, 2))) {
            if (level.getBlockState(p).is(ModBlocks.LIBRARY_PORTAL.get())) {
                return p.immutable();
            }
        }
        return null;
    }

    /** To {@code pos}; with {@code portal}, into the portal there, rebuilt (2 by 3, {@code pos} lowest west) if gone. */
    private static TeleportTransition arrive(ServerLevel level, BlockPos pos, Entity entity, boolean portal) {
        if (portal && findNear(level, pos) == null) {
            for (BlockPos p : BlockPos.betweenClosed(pos.offset(-1, -1, 0), pos.offset(2, 3, 0))) {
                level.setBlockAndUpdate(p, ModBlocks.INSCRIBED_BRICKS.get().defaultBlockState());
            }
            new ArcanePortalShape(pos, Direction.EAST, 2, 3).light(level);
        }
        return new TeleportTransition(level, Vec3.atBottomCenterOf(pos), Vec3.ZERO, entity.getYRot(), 0,
                TeleportTransition.PLAY_PORTAL_SOUND);
    }
}

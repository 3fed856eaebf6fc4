/*
 * The portal block that carries its occupant between the Library dimension and the place it came
 * from, after the configured delay.
 */
package com.pridatra.arcane.portal;

import com.pridatra.arcane.ArcaneConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;

/** Carries an entity that stays in it for the portal delay into the Library, or from there home. */
public final class LibraryPortalBlock extends Block implements Portal {

    public LibraryPortalBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity,
            InsideBlockEffectApplier effects, boolean pastEdges) {
        // On each tick inside, the entity is told that this block is its portal; the game then
        // asks this block for the wait time and the destination.
        entity.setAsInsidePortal(this, pos);
    }

    @Override
    public int getPortalTransitionTime(ServerLevel level, Entity entity) {
        return ArcaneConfig.get().portalDelay();
    }

    @Override
    public TeleportTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        // Inside the Library the portal leads out; in any other dimension it leads in.
        return level.dimension().equals(PortalTravel.LIBRARY)
                ? PortalTravel.leave(level.getServer(), level, entity) : PortalTravel.enter(level, entity);
    }
}

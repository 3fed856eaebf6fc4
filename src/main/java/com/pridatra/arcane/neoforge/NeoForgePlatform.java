/*
 * Implements the neutral platform interface with NeoForge services. Player knowledge and portal
 * return positions are read and written through the two data attachments, so they persist and are
 * kept on death as those attachments define. Griefing checks and mod display names go to
 * NeoForge's hooks and mod list.
 */
package com.pridatra.arcane.neoforge;

import com.pridatra.arcane.knowledge.Knowledge;
import com.pridatra.arcane.platform.ArcanePlatform;

import java.util.Optional;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.EventHooks;

/** Routes the neutral {@link ArcanePlatform} seam onto NeoForge services. */
public final class NeoForgePlatform implements ArcanePlatform {

    @Override public String loaderName() {
        return "neoforge";
    }

    @Override public Knowledge knowledge(Player player) {
        // When the player has no knowledge stored yet, getData creates the attachment's default,
        // Knowledge.EMPTY, instead of returning null.
        return player.getData(NeoForgeAttachments.KNOWLEDGE);
    }

    @Override public void setKnowledge(Player player, Knowledge knowledge) {
        player.setData(NeoForgeAttachments.KNOWLEDGE, knowledge);
    }

    @Override public Optional<GlobalPos> portalReturn(Entity entity) {
        // Entities that never stored a position get the attachment's default, an empty Optional.
        return entity.getData(NeoForgeAttachments.PORTAL_RETURN);
    }

    @Override public void setPortalReturn(Entity entity, Optional<GlobalPos> pos) {
        entity.setData(NeoForgeAttachments.PORTAL_RETURN, pos);
    }

    @Override public boolean canGrief(ServerLevel level, Entity entity) {
        // Delegates to NeoForge's hook, so mob-griefing rules and other mods' listeners decide.
        return EventHooks.canEntityGrief(level, entity);
    }

    @Override public String modName(String namespace) {
        // A namespace with no loaded mod comes back unchanged: "foo" returns "foo".
        return ModList.get().getModContainerById(namespace)
                .map(c -> c.getModInfo().getDisplayName())
                .orElse(namespace);
    }

    @Override public CreativeModeTab.Builder tabBuilder() {
        return CreativeModeTab.builder();
    }
}

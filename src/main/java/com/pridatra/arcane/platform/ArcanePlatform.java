package com.pridatra.arcane.platform;

import com.pridatra.arcane.knowledge.Knowledge;

import java.util.*;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;

/**
 * What shared code needs from the mod loader. The loader's implementation is found through
 * {@code META-INF/services}.
 */
public interface ArcanePlatform {
    String loaderName();

    Knowledge knowledge(Player player);

    void setKnowledge(Player player, Knowledge knowledge);

    Optional<GlobalPos> portalReturn(Entity entity);

    void setPortalReturn(Entity entity, Optional<GlobalPos> pos);

    boolean canGrief(ServerLevel level, Entity entity);

    /** The display name of the mod that owns a namespace. */
    String modName(String namespace);

    CreativeModeTab.Builder tabBuilder();

    static ArcanePlatform get() {
        return Holder.INSTANCE;
    }

    /** Loads the implementation once, on first use. */
    final class Holder {
        private static final ArcanePlatform INSTANCE = ServiceLoader.load(ArcanePlatform.class).findFirst()
                .orElseThrow(() -> new IllegalStateException("no ArcanePlatform service"));

        private Holder() {
        }
    }
}

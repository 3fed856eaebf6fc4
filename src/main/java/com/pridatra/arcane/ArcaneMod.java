package com.pridatra.arcane;

import com.pridatra.arcane.loot.RandomTomeFunction;
import com.pridatra.arcane.platform.ArcanePlatform;
import com.pridatra.arcane.registry.*;

import net.minecraft.resources.Identifier;

/**
 * Loader-neutral core of the mod: its id, its shared start-up and the hooks the client fills in.
 */
public final class ArcaneMod {
    public static final String MOD_ID = "arcane";

    /**
     * Opens the codex screen. Only the client entry can reach client screens, so it sets this; on a
     * dedicated server it stays a no-op.
     */
    public static Runnable openCodex = () -> { };

    private ArcaneMod() {
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    /**
     * Installs the platform and loads every registry class, so each of their deferred registers
     * exists before the loader fires its registry events.
     */
    public static void init() {
        ArcanePlatform.get();
        ModBlocks.BLOCKS.getRegistryKey();
        ModWorldgen.LIBRARY.getClass();
        ModItems.ITEMS.getRegistryKey();
        ModEntities.ENTITY_TYPES.getRegistryKey();
        ModComponents.COMPONENTS.getRegistryKey();
        ModMenus.MENUS.getRegistryKey();
        RandomTomeFunction.TYPES.getRegistryKey();
    }
}

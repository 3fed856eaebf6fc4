/*
 * Declares three config values on one spec and answers the neutral config interface from them.
 * Each getter returns the neutral default until NeoForge has loaded the spec, and the stored value
 * after that.
 */
package com.pridatra.arcane.neoforge;

import com.pridatra.arcane.ArcaneConfig;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Maps the three NeoForge {@code ModConfigSpec} values onto the neutral
 * {@link ArcaneConfig.Source}. Values fall back to the defaults until the
 * spec has been loaded.
 */
public final class NeoForgeConfig implements ArcaneConfig.Source {
    /**
     * Field initializers run in textual order, so all three values are defined on this builder
     * before SPEC is built from it. Building SPEC earlier would leave those values out of it.
     */
    private static final ModConfigSpec.Builder B = new ModConfigSpec.Builder();

    private static final ModConfigSpec.BooleanValue DISABLE_VANILLA_TABLE = B
            .comment("Replace the vanilla enchanting table with the Arcane Lectern "
                    + "(the table shows a hint instead of opening).")
            .define("disableVanillaEnchantingTable", true);

    /**
     * Values outside 20 to 12 000 ticks are rejected by the spec, and the default is 100.
     */
    private static final ModConfigSpec.IntValue INK_BOUND_INTERVAL = B
            .comment("Ticks between Ink Bound repair pulses.")
            .defineInRange("inkBoundIntervalTicks", 100, 20, 12_000);

    /**
     * Accepted range is 1 to 400 ticks, with a default of 60.
     */
    private static final ModConfigSpec.IntValue PORTAL_DELAY = B
            .comment("Ticks an entity must stand in a Library portal before travelling.")
            .defineInRange("portalDelayTicks", 60, 1, 400);

    public static final ModConfigSpec SPEC = B.build();

    @Override public boolean disableVanillaTable() {
        // Reading a value before the spec loads is avoided by the isLoaded check.
        return !SPEC.isLoaded() ? ArcaneConfig.DEFAULTS.disableVanillaTable() : DISABLE_VANILLA_TABLE.get();
    }

    @Override public int inkBoundInterval() {
        return !SPEC.isLoaded() ? ArcaneConfig.DEFAULTS.inkBoundInterval() : INK_BOUND_INTERVAL.get();
    }

    @Override public int portalDelay() {
        return !SPEC.isLoaded() ? ArcaneConfig.DEFAULTS.portalDelay() : PORTAL_DELAY.get();
    }
}

package com.pridatra.arcane;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pridatra.arcane.neoforge.NeoForgeConfig;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ArcaneConfigTest {
    @Test
    void defaultsUntilTheSpecLoadsThenTheLoadedValues() {
        ArcaneConfig.use(new NeoForgeConfig());
        assertTrue(ArcaneConfig.get().disableVanillaTable());
        assertEquals(100, ArcaneConfig.get().inkBoundInterval());
        assertEquals(60, ArcaneConfig.get().portalDelay());

        NeoForgeConfig.SPEC.acceptConfig(Map.of("disableVanillaEnchantingTable", false,
                "inkBoundIntervalTicks", 40, "portalDelayTicks", 20));
        assertFalse(ArcaneConfig.get().disableVanillaTable());
        assertEquals(40, ArcaneConfig.get().inkBoundInterval());
        assertEquals(20, ArcaneConfig.get().portalDelay());
    }
}

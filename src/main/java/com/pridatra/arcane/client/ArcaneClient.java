/*
 * Client-only entry point that wires the mod's visual side when the mod is constructed: menu
 * screens, renderers, particles, entity layers, tooltips, feedback and the codex opener, each
 * registered through listeners on the mod event bus or through its own init call.
 */
package com.pridatra.arcane.client;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.client.boss.ArchivistClient;
import com.pridatra.arcane.client.creatures.CreatureLayers;
import com.pridatra.arcane.client.mobsb.MobsBClient;
import com.pridatra.arcane.client.particle.ArcaneParticles;
import com.pridatra.arcane.client.shots.ShotHarness;
import com.pridatra.arcane.registry.ModMenus;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod(value = "arcane", dist = Dist.CLIENT)
public final class ArcaneClient {
    public ArcaneClient(IEventBus modBus, ModContainer container) {
        // Binds each menu type to a screen factory, so the client builds the matching screen
        // whenever that menu is opened.
        modBus.addListener((RegisterMenuScreensEvent e) -> {
            e.register(ModMenus.LECTERN.get(),
                    (menu, inv, title) -> new ArcaneLecternScreen(menu, inv, title));
            e.register(ModMenus.DECONSTRUCTION.get(),
                    (menu, inv, title) -> new DeconstructionScreen(menu, inv, title));
        });
        modBus.addListener(ArcaneRenderers::register);
        modBus.addListener(ArcaneParticles::register);
        modBus.addListener(CreatureLayers::register);
        ArchivistClient.init(modBus);
        ArcaneTooltips.register();
        ArcaneFeedback.register(modBus);
        modBus.addListener(MobsBClient::registerLayers);
        // Development harness, enabled only when the arcane.shots system
        // property is set.
        String shots = System.getProperty("arcane.shots");
        // The property's raw string is handed over unchanged; without the property nothing is
        // installed.
        if (shots != null) ShotHarness.install(shots);
        // The lambda only touches Minecraft when called, so holders of ArcaneMod can open the
        // codex without loading client classes themselves.
        ArcaneMod.openCodex = () -> Minecraft.getInstance()
                .setScreen(new CodexScreen());
    }
}

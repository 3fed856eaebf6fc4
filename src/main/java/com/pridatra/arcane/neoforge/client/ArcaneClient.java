/*
 * Client-side setup for the same mod. It registers the menu screens, entity renderers, model
 * layers, particle sprite sets and the study-bar GUI layer on the mod bus. On the game bus it
 * forwards client ticks, shutdown, tooltips and music selection to client handlers. When a system
 * property is set, it also gives the screenshot harness hooks that add tick and damage listeners
 * on request. Last, it points the neutral openCodex hook at the Codex screen.
 */
package com.pridatra.arcane.neoforge.client;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.client.ArcaneFeedback;
import com.pridatra.arcane.client.ArcaneLecternScreen;
import com.pridatra.arcane.client.ArcaneRenderers;
import com.pridatra.arcane.client.ArcaneTooltips;
import com.pridatra.arcane.client.ClientSinks;
import com.pridatra.arcane.client.CodexScreen;
import com.pridatra.arcane.client.DeconstructionScreen;
import com.pridatra.arcane.client.DevExit;
import com.pridatra.arcane.client.boss.ArchivistClient;
import com.pridatra.arcane.client.creatures.CreatureLayers;
import com.pridatra.arcane.client.mobsb.MobsBClient;
import com.pridatra.arcane.client.particle.ArcaneParticles;
import com.pridatra.arcane.client.shots.ShotHarness;
import com.pridatra.arcane.registry.ModMenus;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.Music;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.SelectMusicEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.GameShuttingDownEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The CLIENT dist means NeoForge builds this class only on the physical client, next to the common
 * entry point.
 */
@Mod(value = "arcane", dist = Dist.CLIENT)
public final class ArcaneClient {

    public ArcaneClient(IEventBus modBus, ModContainer container) {
        // Client-only: menu screens, renderers, layers, particles, the study bar.
        modBus.addListener((RegisterMenuScreensEvent e) -> {
            // Each factory builds the screen for menus of the matching registered menu type.
            e.register(ModMenus.LECTERN.get(),
                    (menu, inv, title) -> new ArcaneLecternScreen(menu, inv, title));
            e.register(ModMenus.DECONSTRUCTION.get(),
                    (menu, inv, title) -> new DeconstructionScreen(menu, inv, title));
        });
        // Adapts the neutral renderer sink to the event, so the shared registration code never
        // touches NeoForge types.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers e) ->
                ArcaneRenderers.register(new ClientSinks.Renderers() {
                    @Override public <E extends Entity> void register(EntityType<? extends E> type,
                                                                      EntityRendererProvider<E> provider) {
                        e.registerEntityRenderer(type, provider);
                    }
                }));
        // All three sources register their layer definitions through the same event method.
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions e) -> {
            CreatureLayers.register(e::registerLayerDefinition);
            MobsBClient.registerLayers(e::registerLayerDefinition);
            ArchivistClient.registerLayers(e::registerLayerDefinition);
        });
        modBus.addListener((RegisterParticleProvidersEvent e) ->
                ArcaneParticles.register(new ClientSinks.Particles() {
                    @Override public <T extends ParticleOptions> void sprites(ParticleType<T> type,
                                                                              ClientSinks.SpriteProvider<T> provider) {
                        // provider::create turns the neutral sprite provider into the factory that
                        // the event expects for a sprite set.
                        e.registerSpriteSet(type, provider::create);
                    }
                }));
        // The study bar is drawn in its own layer, placed just above the vanilla crosshair layer.
        modBus.addListener((RegisterGuiLayersEvent e) ->
                e.registerAbove(VanillaGuiLayers.CROSSHAIR, ArcaneFeedback.STUDY_LAYER, ArcaneFeedback::studyBar));
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post e) -> ArcaneFeedback.onClientTick());
        // Dev exit hook, run when the game shuts down.
        NeoForge.EVENT_BUS.addListener((GameShuttingDownEvent e) -> DevExit.onClientStopping());

        // Arcane's tooltip lines.
        NeoForge.EVENT_BUS.addListener((ItemTooltipEvent e) ->
                ArcaneTooltips.onTooltip(e.getItemStack(), e.getEntity(), e.getFlags(), e.getToolTip()));
        // The Archivist fight's theme overrides the world's music while it is present.
        NeoForge.EVENT_BUS.addListener((SelectMusicEvent e) -> {
            // A null result means no fight theme, and the world's normal music is left alone.
            Music fight = ArchivistClient.music();
            if (fight != null) e.overrideMusic(fight);
        });

        // Screenshot harness, installed only when -Darcane.shots is set.
        String shots = System.getProperty("arcane.shots");
        // The property value goes to the harness as it is. Each hook attaches its listener only
        // when the harness calls it.
        if (shots != null) ShotHarness.install(shots, new ShotHarness.Hooks() {
            @Override public void clientTick(Runnable action) {
                // Each call adds a new listener, so calling it twice runs the action twice per
                // tick.
                NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post e) -> action.run());
            }
            @Override public void serverTick(Consumer<MinecraftServer> action) {
                NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post e) -> action.accept(e.getServer()));
            }
            @Override public void keepPlayersAlive() {
                // When incoming damage would leave a server player with 1 health or less, the
                // amount is cut to health minus 2, and never below 0. Example: with health 5 and
                // incoming 4.5, 4.5 ≥ 4, so the amount becomes 3. With health 1.5 and incoming 1,
                // it becomes max(0, −0.5) = 0.
                NeoForge.EVENT_BUS.addListener((LivingIncomingDamageEvent e) -> {
                    if (e.getEntity() instanceof ServerPlayer sp
                            && e.getAmount() >= sp.getHealth() - 1) {
                        e.setAmount(Math.max(0, sp.getHealth() - 2));
                    }
                });
            }
            @Override public void afterPlayerDamage(BiConsumer<String, Float> action) {
                NeoForge.EVENT_BUS.addListener((LivingDamageEvent.Post e) -> {
                    // Only server players are reported. The action gets the damage source's
                    // message id and the damage that was actually dealt after reductions.
                    if (e.getEntity() instanceof ServerPlayer)
                        action.accept(e.getSource().getMsgId(), e.getInflictedDamage());
                });
            }
        });
        // Any code that calls ArcaneMod.openCodex opens the Codex screen on this client.
        ArcaneMod.openCodex = () -> Minecraft.getInstance().setScreen(new CodexScreen());
    }
}

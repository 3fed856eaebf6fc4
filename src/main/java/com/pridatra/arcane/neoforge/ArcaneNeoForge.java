/*
 * NeoForge entry point that connects the loader-neutral mod code to NeoForge. The constructor runs
 * the neutral init first, then ties every neutral deferred register to the registry event,
 * registers the data attachments and the synced config, and installs the config source. It then
 * adapts the mod-bus setup events and the game-bus events into calls on the platform-free
 * handlers, and registers the game tests. All listeners are only attached here; the handlers run
 * later, when NeoForge fires each event.
 */
package com.pridatra.arcane.neoforge;

import com.pridatra.arcane.ArcaneConfig;
import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.command.ArcaneCommand;
import com.pridatra.arcane.event.ArcaneEvents;
import com.pridatra.arcane.event.ShelfFeedback;
import com.pridatra.arcane.gametest.ArcaneGameTests;
import com.pridatra.arcane.gametest.CreatureGameTests;
import com.pridatra.arcane.gametest.VariantMonsterGameTests;
import com.pridatra.arcane.platform.registry.DeferredRegister;
import com.pridatra.arcane.registry.ModBlocks;
import com.pridatra.arcane.registry.ModEntities;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * NeoForge builds this class itself and passes in the mod bus and container.
 */
@Mod("arcane")
public final class ArcaneNeoForge {

    public ArcaneNeoForge(IEventBus modBus, ModContainer container) {
        // 1. Neutral init.
        ArcaneMod.init();

        // 2. Deferred registries: one generic listener fills every register.
        modBus.addListener((RegisterEvent e) ->
                DeferredRegister.all().forEach(r -> registerInto(e, r)));

        // 3. Data attachments and the config spec.
        NeoForgeAttachments.register(modBus);
        // A SYNCED config is sent from the server to connected clients, so both sides read the
        // same three values.
        container.registerConfig(ModConfig.Type.SYNCED, NeoForgeConfig.SPEC);
        // Until the spec is loaded, this source answers with the neutral defaults, so reads made
        // earlier still get a value.
        ArcaneConfig.use(new NeoForgeConfig());

        // 4. Mod-bus wiring, each contributed by the setup that owns it.
        modBus.addListener((EntityAttributeCreationEvent e) -> ModEntities.attributes(e::put));
        // Each spawn rule the neutral code reports is passed through as it is.
        modBus.addListener((RegisterSpawnPlacementsEvent e) ->
                ModEntities.spawnRules(new ModEntities.SpawnRules() {
                    @Override
                    public <T extends Mob> void set(EntityType<T> type, SpawnPlacementType placement,
                            Heightmap.Types map, SpawnPlacements.SpawnPredicate<T> predicate) {
                        // REPLACE makes this placement override any placement already registered
                        // for the type.
                        e.register(type, placement, map, predicate, RegisterSpawnPlacementsEvent.Operation.REPLACE);
                    }
                }));
        // Without this listener the suspicious bookshelf is not a valid block for the brushable
        // block entity type.
        modBus.addListener(ArcaneNeoForge::addBrushable);
        // The test pack is added whenever the property exists, whatever its value, and is placed
        // at the top of the pack order.
        if (System.getProperty("arcane.compatTest") != null) {
            modBus.addListener((AddPackFindersEvent e) ->
                    e.addPackFinders(ArcaneMod.id("datapacks/compat_test"), PackType.SERVER_DATA,
                            Component.literal("Arcane compat test"), PackSource.BUILT_IN, true,
                            Pack.Position.TOP));
        }

        // 5. Game events, forwarded to the platform-free handlers.
        IEventBus game = NeoForge.EVENT_BUS;
        // A PASS result leaves the event alone, so vanilla and later listeners handle the click.
        // Any other result cancels it and reports that result as the outcome.
        game.addListener((PlayerInteractEvent.RightClickBlock e) -> {
            InteractionResult result = ArcaneEvents.onUseBlock(e.getEntity(), e.getLevel(), e.getHand(), e.getPos());
            if (result != InteractionResult.PASS) {
                e.setCanceled(true);
                e.setCancellationResult(result);
            }
        });
        // Post runs after the player's own tick for that step.
        game.addListener((PlayerTickEvent.Post e) -> ArcaneEvents.onPlayerTick(e.getEntity()));
        game.addListener((PlayerContainerEvent.Open e) -> ArcaneEvents.onContainerOpen(e.getEntity(), e.getContainer()));
        // This listener can only veto. It sets FAIL when the neutral check refuses and otherwise
        // leaves the result as it was.
        game.addListener((MobSpawnEvent.SpawnPlacementCheck e) -> {
            if (!ArcaneEvents.spawnAllowed(e.getLevel(), e.getPos(), e.getSpawnType()))
                e.setResult(MobSpawnEvent.SpawnPlacementCheck.Result.FAIL);
        });
        game.addListener((RegisterCommandsEvent e) -> ArcaneCommand.register(e.getDispatcher(), e.getBuildContext()));
        // Entities restored from saved chunks are skipped, so only newly added entities reach the
        // feedback hook.
        game.addListener((EntityJoinLevelEvent e) -> {
            if (!e.loadedFromDisk()) ShelfFeedback.onSpawn(e.getEntity(), e.getLevel());
        });

        // 6. Game tests.
        ArcaneGameTests.register(modBus);
        CreatureGameTests.register(modBus);
        VariantMonsterGameTests.register(modBus);
    }

    /** Fills one deferred register during the registry event. */
    private static <R> void registerInto(RegisterEvent event, DeferredRegister<R> register) {
        // RegisterEvent fires once for each registry. This callback runs only when the event's
        // registry matches this register's key, so each register fills only its own registry. The
        // type parameter R keeps the key and the helper's type in step.
        event.register(register.getRegistryKey(), helper ->
                register.registerAll(helper::register));
    }

    private static void addBrushable(BlockEntityTypeAddBlocksEvent e) {
        // The block comes from its supplier, so it must already be registered when this event
        // fires.
        e.modify(BlockEntityTypes.BRUSHABLE_BLOCK, ModBlocks.SUSPICIOUS_BOOKSHELF.get());
    }
}

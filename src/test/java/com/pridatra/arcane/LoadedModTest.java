/*
 * Loads the mod once through the launcher, then checks each feature by posting NeoForge events or
 * calling mod code on one shared level, player and enchantment registry. The static block fills
 * that registry, binds its tags, hands it to the level and puts the player at AT before any test
 * runs. The helpers post an event and read back what listeners did to it: a cancel, a spawn
 * result, or a chat message found by its translation key. Tests share the block at AT, so each one
 * first places the block it needs.
 */
package com.pridatra.arcane;

import static com.pridatra.arcane.loot.RandomTomeFunction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.*;
import com.pridatra.arcane.entity.VaultWard;
import com.pridatra.arcane.item.TomeItem;
import com.pridatra.arcane.lectern.Workstation;
import com.pridatra.arcane.logic.Mastery;
import com.pridatra.arcane.neoforge.NeoForgeConfig;
import com.pridatra.arcane.platform.ArcanePlatform;
import com.pridatra.arcane.registry.*;
import com.pridatra.arcane.worldgen.*;

import java.io.InputStreamReader;
import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.Structure.GenerationContext;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent.SpawnPlacementCheck;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.junit.jupiter.api.Test;

/** The mod as the launcher loads it, and each of its jobs. */
class LoadedModTest {
    /**
     * Static initialisers run in textual order, so the mod loads here, before ENCHANTMENTS exists
     * or LEVEL has registries; every test shares this one load.
     */
    static final RegisterGameTestsEvent TESTS = Launcher.load();
    static final MappedRegistry<Enchantment> ENCHANTMENTS = new MappedRegistry<>(Registries.ENCHANTMENT, Lifecycle.stable());
    /**
     * Shared by every test: blocks set and entities added stay for later tests unless a test
     * overwrites or discards them.
     */
    static final ServerLevel LEVEL = new ServerLevel(null);
    static final ServerPlayer PLAYER = new ServerPlayer(null, LEVEL, null, null);
    static final BlockPos AT = new BlockPos(0, 64, 0);

    static {
        // Modded weight 6 is common, a curse never, treasure rare; vanilla only by tag.
        for (String e : List.of("arcane:ink_bound", "test:frost", "test:mild", "test:hoard", "test:hex", "minecraft:sharpness", "minecraft:smite"))
            Registry.register(ENCHANTMENTS, Identifier.parse(e), new Enchantment(null,
                    new Enchantment.EnchantmentDefinition(i -> i == Items.IRON_SWORD, e.equals("test:mild") ? 2 : 6, 3)));
        // Three tags, one enchantment each: hoard becomes treasure, hex a curse, and sharpness
        // joins the mod's tomes/common tag, the only way that vanilla entry qualifies, while smite
        // gets no tag. Map.of order doesn't matter, as each bind adds one tag to one holder.
        Map.of(EnchantmentTags.TREASURE, "test:hoard", EnchantmentTags.CURSE, "test:hex", TagKey.create(Registries.ENCHANTMENT,
                ArcaneMod.id("tomes/common")), "minecraft:sharpness").forEach((t, e) -> ENCHANTMENTS.bindTag(t, List.of(Identifier.parse(e))));
        LEVEL.registries = new RegistryAccess.ImmutableRegistryAccess(List.of(ENCHANTMENTS));
        // Puts the player at (0.5, 64, 0.5), on the block that place sets.
        PLAYER.snapTo(Vec3.atBottomCenterOf(AT));
        LEVEL.addFreshEntity(PLAYER);
    }

    /**
     * Returns the same event after all listeners ran, so callers read its outcome straight from
     * it.
     */
    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    /**
     * Scans every message the player has had, not only the last, and matches the translation key
     * alone; arguments are ignored and plain text never matches.
     */
    static boolean told(ServerPlayer player, String key) {
        return player.messages.stream().anyMatch(m -> m.getContents() instanceof TranslatableContents t && t.getKey().equals(key));
    }

    static void place(Block block) {
        LEVEL.setBlockAndUpdate(AT, block.defaultBlockState());
    }

    /**
     * True when a listener cancelled the main-hand right-click, which is how use of the block is
     * refused.
     */
    static boolean click(BlockPos pos) {
        return post(new PlayerInteractEvent.RightClickBlock(PLAYER, InteractionHand.MAIN_HAND, pos)).isCanceled();
    }

    static SpawnPlacementCheck.Result spawn(int x, EntitySpawnReason reason) {
        return post(new SpawnPlacementCheck(LEVEL, AT.offset(x, 0, 0), reason)).getResult();
    }

    /**
     * A missing file gives a null stream, and the InputStreamReader constructor then throws
     * NullPointerException.
     */
    static JsonElement json(String path) {
        return JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("data/arcane/" + path)));
    }

    /**
     * Parses the generator from the real dimension file, with RegistryOps offering a biome
     * registry that holds only the mod's library biome; a parse error throws from getOrThrow.
     */
    static ChunkGenerator library() {
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME, Lifecycle.stable());
        Registry.register(biomes, ArcaneMod.id("library"), new Biome());
        var ops = RegistryOps.create(JsonOps.INSTANCE, new RegistryAccess.ImmutableRegistryAccess(List.of(biomes)));
        return LibraryChunkGenerator.CODEC.codec().parse(ops, json("dimension/library.json").getAsJsonObject().get("generator")).getOrThrow();
    }

    @Test
    void theLauncherRegistersTheModAndItsGameTests() {
        // The exact number of mod game tests; adding or removing one changes it.
        assertEquals(41, TESTS.tests.size());
        assertEquals(ModBlocks.LUMEN_LANTERN.get(), BuiltInRegistries.BLOCK.getValue(ArcaneMod.id("lumen_lantern")));
    }

    @Test
    void tomesTeachAndTheWorkstationsUseIt() {
        var reader = new ServerPlayer(null, LEVEL, null, null);
        var frost = Identifier.parse("test:frost");
        // The studied tome is read first and the glimpsed one second, yet the tier must stay
        // STUDIED, so reading the glimpsed tome afterwards must not replace it.
        for (var tome : List.of(ModItems.TOME_STUDIED, ModItems.TOME_GLIMPSED)) {
            reader.getInventory().setItem(0, TomeItem.create(tome.get(), frost));
            tome.get().use(LEVEL, reader, InteractionHand.MAIN_HAND);
        }
        assertEquals(Mastery.STUDIED, ArcanePlatform.get().knowledge(reader).tiers().get(frost));
        var sword = new ItemStack(Items.IRON_SWORD);
        reader.getInventory().setItem(0, sword);
        // Button 0 must succeed on both menus with the sword in slot 0; deconstruction must then
        // empty the sword stack and leave a studied frost tome in slot 1.
        assertTrue(new Workstation.Menu(ModMenus.LECTERN.get(), 1).clickMenuButton(reader, 0));
        assertTrue(new Workstation.Menu(ModMenus.DECONSTRUCTION.get(), 1).clickMenuButton(reader, 0) && sword.isEmpty());
        var tome = reader.getInventory().getItem(1);
        assertTrue(tome.is(ModItems.TOME_STUDIED.get()) && frost.equals(tome.get(ModComponents.TOME_ENCHANTMENT.get())));
    }

    @Test
    void candidatesAndTheLootFunction() {
        // One list per Category, each in registration order. Traced through the setup: mild,
        // weight 2, sits alone in the second list; hoard, treasure, alone in the third; hex, a
        // curse, nowhere; sharpness only through its tag; smite, untagged, nowhere.
        assertEquals("[[arcane:ink_bound, test:frost, minecraft:sharpness], [test:mild], [test:hoard]]", Arrays.stream(Category.values())
                .map(c -> candidates(ENCHANTMENTS, c).stream().map(r -> r.key().identifier()).toList()).toList().toString());
        // Rare holds only test:hoard, so the pick can't depend on the loot context's random
        // source.
        var rare = CODEC.codec().parse(JsonOps.INSTANCE, JsonParser.parseString("{\"category\":\"rare\"}")).getOrThrow();
        var context = new LootContext.Builder(new LootParams.Builder(LEVEL).create(LootContextParamSets.CHEST)).create(Optional.empty());
        assertEquals("test:hoard", rare.apply(new ItemStack(ModItems.TOME_MASTERED.get()), context).get(ModComponents.TOME_ENCHANTMENT.get()).toString());
    }

    @Test
    void theConfigIsReadAndTheVanillaTableShowsAHintUnlessItKeepsIt() {
        place(Blocks.ENCHANTING_TABLE);
        // By default the table at AT is blocked and the hint sent; a click one block above, where
        // nothing was placed, goes through.
        assertTrue(click(AT) && told(PLAYER, "message.arcane.table.hint"));
        assertFalse(click(AT.above()));
        NeoForgeConfig.SPEC.acceptConfig(Map.of("disableVanillaEnchantingTable", false, "inkBoundIntervalTicks", 40, "portalDelayTicks", 20));
        assertFalse(click(AT));
        assertEquals(List.of(40, 20), List.of(ArcaneConfig.get().inkBoundInterval(), ArcaneConfig.get().portalDelay()));
        NeoForgeConfig.SPEC.acceptConfig(null);
        assertEquals(List.of(100, 60), List.of(ArcaneConfig.get().inkBoundInterval(), ArcaneConfig.get().portalDelay()));
        // Ends with an empty map, not the 40/20 one, so later tests don't run with a 40-tick
        // ink-bound interval.
        NeoForgeConfig.SPEC.acceptConfig(Map.of());
    }

    @Test
    void inkBoundMendsOnlyOnThePulse() {
        var sword = new ItemStack(Items.IRON_SWORD);
        sword.enchant(ENCHANTMENTS.get(ArcaneMod.id("ink_bound")).orElseThrow(), 2);
        sword.setDamageValue(10);
        PLAYER.getInventory().setItem(20, sword);
        // Damage must end at 8 from 10 after ticks 99 and 100; tick 100 matches the 100-tick
        // default interval read back in the config test. Slot 20 lies in the main inventory,
        // outside the hotbar and hands.
        for (int tick : new int[] {99, 100}) {
            PLAYER.tickCount = tick;
            post(new PlayerTickEvent.Post(PLAYER));
        }
        assertEquals(8, sword.getDamageValue());
    }

    @Test
    void aLivingWardenOfKeysShutsTheChestsNearIt() {
        place(Blocks.CHEST);
        var menu = ChestMenu.threeRows(1, PLAYER.getInventory(), new ChestBlockEntity(AT, Blocks.CHEST.defaultBlockState()));
        // The test sets containerMenu itself; a listener refusing the Open event shows as
        // containerMenu becoming null.
        PLAYER.containerMenu = menu;
        post(new PlayerContainerEvent.Open(PLAYER, menu));
        assertSame(menu, PLAYER.containerMenu);
        VaultWard ward = ModEntities.VAULT_WARD.get().create(LEVEL, EntitySpawnReason.COMMAND);
        ward.setVariant(VaultWard.Variant.KEYS);
        // A KEYS ward three blocks from the chest must now close the menu.
        ward.snapTo(Vec3.atBottomCenterOf(AT.offset(3, 0, 0)));
        LEVEL.addFreshEntity(ward);
        post(new PlayerContainerEvent.Open(PLAYER, menu));
        assertTrue(PLAYER.containerMenu == null && told(PLAYER, "message.arcane.vault.locked"));
        // Discarded so the ward doesn't stay in the shared level and lock chests in later tests.
        ward.discard();
    }

    @Test
    void aLumenLanternVetoesOnlyNaturalSpawnsNearIt() {
        place(ModBlocks.LUMEN_LANTERN.get());
        // Six blocks east is inside the veto and seven outside; a COMMAND spawn at six stays
        // DEFAULT, so only NATURAL spawns are refused.
        assertEquals(SpawnPlacementCheck.Result.FAIL, spawn(6, EntitySpawnReason.NATURAL));
        assertEquals(SpawnPlacementCheck.Result.DEFAULT, spawn(6, EntitySpawnReason.COMMAND));
        assertEquals(SpawnPlacementCheck.Result.DEFAULT, spawn(7, EntitySpawnReason.NATURAL));
    }

    @Test
    void shelvesStirWhenAMonsterAppearsNearThem() {
        place(ModBlocks.KNOWLEDGE_SHELF.get());
        // The inkling is four blocks from the shelf and only posted, never added. The third
        // argument is loadedFromDisk: true must stay silent, false must stir the shelf.
        var inkling = ModEntities.INKLING.get().create(LEVEL, EntitySpawnReason.NATURAL);
        inkling.snapTo(Vec3.atBottomCenterOf(AT.offset(4, 0, 0)));
        post(new EntityJoinLevelEvent(inkling, LEVEL, true));
        assertFalse(told(PLAYER, "message.arcane.shelf.stir"));
        post(new EntityJoinLevelEvent(inkling, LEVEL, false));
        assertTrue(told(PLAYER, "message.arcane.shelf.stir"));
    }

    @Test
    void theCommandTellsAPlayerWhatItKnows() throws Exception {
        // A fresh player gets 0; after ink_bound is set to STUDIED the command returns 1 and sends
        // the knowledge message. A source without a player must fail with CommandSyntaxException.
        var reader = new ServerPlayer(null, LEVEL, null, null);
        var commands = new CommandDispatcher<CommandSourceStack>();
        post(new RegisterCommandsEvent(commands));
        assertEquals(0, commands.execute("arcane", new CommandSourceStack(reader)));
        ArcanePlatform.get().setKnowledge(reader, ArcanePlatform.get().knowledge(reader).with(ArcaneMod.id("ink_bound"), Mastery.STUDIED));
        assertTrue(commands.execute("arcane", new CommandSourceStack(reader)) == 1 && told(reader, "commands.arcane.knowledge"));
        assertThrows(CommandSyntaxException.class, () -> commands.execute("arcane", new CommandSourceStack(null)));
    }

    @Test
    void aVaultCellGetsItsVaultChest() {
        // Scans cells along z = 0 from x = 1 until one is a vault; cell x is then built as chunk
        // (x, 0).
        var layout = new LibraryLayout(LibraryChunkGenerator.SEED);
        int x = 1;
        while (layout.cell(x, 0).kind() != LibraryLayout.Kind.VAULT) {
            x++;
        }
        ChunkAccess chunk = new ChunkAccess(new ChunkPos(x, 0)) { };
        library().fillFromNoise(null, null, null, chunk).join();
        // The chest sits at the chunk's centre, one above the floor: for x = 3 that is (56, FLOOR
        // + 1, 8). Restricted cells must get the restricted table.
        assertEquals(ArcaneMod.id(layout.cell(x, 0).restricted() ? "chests/restricted_vault" : "chests/vault"),
                ((ChestBlockEntity) chunk.getBlockEntity(new BlockPos(x * 16 + 8, LibraryChunkGenerator.FLOOR + 1, 8))).getLootTable().identifier());
    }

    @Test
    void theTowerStandsOnlyOnDryLand() {
        var tower = DryLandStructure.CODEC.codec().parse(JsonOps.INSTANCE, json("worldgen/structure/ruined_librarian_tower.json")).getOrThrow();
        assertTrue(tower.findValidGenerationPoint(new GenerationContext(library(), null, new ChunkPos(0, 0), null)).isPresent());
        // Water 16 blocks out: inside the footprint.
        ChunkGenerator shore = new ChunkGenerator(null) {
            // From x = 16 WORLD_SURFACE_WG reads 70 while every other heightmap reads 64, a
            // 6-block gap that stands for water; chunk (0, 0) spans x 0 to 15, so the water begins
            // just past the tower's own chunk.
            @Override public int getBaseHeight(int x, int z, Heightmap.Types t, LevelHeightAccessor h, RandomState r) {
                return x >= 16 && t == Heightmap.Types.WORLD_SURFACE_WG ? 70 : 64;
            }
        };
        assertTrue(tower.findValidGenerationPoint(new GenerationContext(shore, null, new ChunkPos(0, 0), null)).isEmpty());
    }
}

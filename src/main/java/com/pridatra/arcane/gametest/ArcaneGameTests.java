/*
 * Registers thirteen game-test functions in the test-function registry under the "arcane"
 * namespace, then turns each one into a runnable test when NeoForge fires RegisterGameTestsEvent.
 * Each test shares one environment and the test_arena structure. register must be given the mod
 * event bus, because it attaches both the deferred register and the listener that builds the
 * tests. Each test checks one part of the mod against the live server: registries, loaded data
 * packs, codecs, loot rolls or blocks placed in the arena. Most tests gather every problem first
 * and report them together in a single failure message.
 */
package com.pridatra.arcane.gametest;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.item.TomeItem;
import com.pridatra.arcane.knowledge.Knowledge;
import com.pridatra.arcane.lectern.LecternOptions;
import com.pridatra.arcane.logic.Mastery;
import com.pridatra.arcane.loot.RandomTomeFunction;
import com.pridatra.arcane.portal.ArcanePortalShape;
import com.pridatra.arcane.registry.ModBlocks;
import com.pridatra.arcane.registry.ModComponents;
import com.pridatra.arcane.registry.ModEntities;
import com.pridatra.arcane.registry.ModItems;
import com.pridatra.arcane.worldgen.LibraryChunkGenerator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.FunctionGameTestInstance;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.TestData;
import net.minecraft.gametest.framework.TestEnvironmentDefinition;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterGameTestsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The whole-mod self-test: each test checks one system working in a real server.
 */
public final class ArcaneGameTests {

    /**
     * Holds the test bodies as registry entries, so registerTests can build one test per entry,
     * named by the entry's id.
     */
    private static final DeferredRegister<Consumer<GameTestHelper>> FUNCTIONS =
            DeferredRegister.create(Registries.TEST_FUNCTION, "arcane");

    /**
     * Structure that every test is placed in; registerTests passes it to each test's TestData.
     */
    private static final Identifier ARENA = ArcaneMod.id("test_arena");

    static {
        // These registrations run during class initialisation, before register attaches FUNCTIONS
        // to the bus, so every entry is queued in time for the registry event. Adding a line here
        // is the only step needed to add a test.
        FUNCTIONS.register("lang_coverage", () -> ArcaneGameTests::langCoverage);
        FUNCTIONS.register("recipes_loaded", () -> ArcaneGameTests::recipesLoaded);
        FUNCTIONS.register("loot_tables_resolve", () -> ArcaneGameTests::lootTablesResolve);
        FUNCTIONS.register("vault_loot_has_tomes", () -> ArcaneGameTests::vaultLootHasTomes);
        FUNCTIONS.register("enchantments_registered", () -> ArcaneGameTests::enchantmentsRegistered);
        FUNCTIONS.register("tomes_for_every_enchantment", () -> ArcaneGameTests::tomesForEveryEnchantment);
        FUNCTIONS.register("knowledge_roundtrip", () -> ArcaneGameTests::knowledgeRoundtrip);
        FUNCTIONS.register("library_dimension_decodes", () -> ArcaneGameTests::libraryDimensionDecodes);
        FUNCTIONS.register("portal_shape", () -> ArcaneGameTests::portalShape);
        FUNCTIONS.register("entities_registered", () -> ArcaneGameTests::entitiesRegistered);
        FUNCTIONS.register("advancements_load", () -> ArcaneGameTests::advancementsLoad);
        FUNCTIONS.register("art_particles_registered", () -> ArcaneGameTests::artParticlesRegistered);
        FUNCTIONS.register("modded_enchantments_drop_as_tomes", () -> ArcaneGameTests::moddedEnchantmentsDropAsTomes);
    }

    private ArcaneGameTests() {
    }

    /**
     * Call once with the mod bus: without FUNCTIONS.register the entries are never created, and
     * without the listener no test is built from them.
     */
    public static void register(IEventBus modBus) {
        FUNCTIONS.register(modBus);
        modBus.addListener(ArcaneGameTests::registerTests);
    }

    /**
     * Creates one environment and reuses it for every test, then builds one test from each
     * FUNCTIONS entry, using the entry's id as the test name.
     */
    private static void registerTests(RegisterGameTestsEvent event) {
        Holder<TestEnvironmentDefinition<?>> env = event.registerEnvironment(ArcaneMod.id("default"));
        for (var entry : FUNCTIONS.getEntries()) {
            // Rebuilds the entry's key in the test-function registry, so that
            // FunctionGameTestInstance finds the body registered above.
            ResourceKey<Consumer<GameTestHelper>> key =
                    ResourceKey.create(Registries.TEST_FUNCTION, entry.getId());
            // The TestData gives each test a 100-tick time limit and no setup ticks, and marks it
            // as required.
            event.registerTest(key.identifier(),
                    new FunctionGameTestInstance(key, new TestData(env, ARENA, 100, 0, true)));
        }
    }

    // ==== Tests ================================================================================

    /** Every string the mod added to the game must have an English translation. */
    private static void langCoverage(GameTestHelper helper) {
        // Checks keys against the active Language instance, so a key counts as missing whenever
        // that instance has no entry for it.
        Language lang = Language.getInstance();
        List<String> missing = new ArrayList<>();

        // Walks every registered item, block and the listed entity types, collecting each
        // description id that has no translation. Nothing fails mid-scan, so one run reports every
        // gap at once.
        ModItems.ITEMS.getEntries().forEach(h -> {
            // Tomes share one description id; the per-enchantment names are generated.
            if (h.get() instanceof TomeItem) {
                return;
            }
            String key = h.get().getDescriptionId();
            if (!lang.has(key)) {
                missing.add(key);
            }
        });
        ModBlocks.BLOCKS.getEntries().forEach(h -> {
            String key = h.get().getDescriptionId();
            if (!lang.has(key)) {
                missing.add(key);
            }
        });
        // Lists the six entity types one by one, so a new entity type is only checked once it is
        // added to this list.
        for (var type : List.of(ModEntities.LUMEN_MOTH, ModEntities.SILENT_LIBRARIAN,
                ModEntities.INK_GOLEM, ModEntities.VAULT_WARD, ModEntities.ARCHIVIST,
                ModEntities.ARCANE_BOLT)) {
            String key = type.get().getDescriptionId();
            if (!lang.has(key)) {
                missing.add(key);
            }
        }
        // Fixed keys with no registry entry to derive them from: the creative tab, container
        // titles, mastery levels, a chat message, screen labels and a structure name.
        for (String key : List.of(
                "itemGroup.arcane", "container.arcane.lectern", "container.arcane.deconstruction",
                "item.arcane.tome",
                "mastery.arcane.1", "mastery.arcane.2", "mastery.arcane.3",
                "message.arcane.tome.learned",
                "screen.arcane.lectern.inscribe", "screen.arcane.codex.title",
                "structure.arcane.ruined_librarian_tower")) {
            if (!lang.has(key)) {
                missing.add(key);
            }
        }
        // Every arcane enchantment needs a translated name.
        Registry<Enchantment> enchantments =
                helper.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        // Lists enchantments from every namespace, so entries that are not in "arcane" must be
        // skipped explicitly.
        enchantments.listElements().forEach(ref -> {
            if (!ref.key().identifier().getNamespace().equals("arcane")) {
                return;
            }
            // Builds the key from the id, so arcane:ink_bound becomes
            // "enchantment.arcane.ink_bound".
            String key = ref.key().identifier().toLanguageKey("enchantment");
            if (!lang.has(key)) {
                missing.add(key);
            }
        });

        // Every advancement's title and description, on server so it sees datapacks.
        MinecraftServer server = helper.getLevel().getServer();
        // Checks only advancements that have a display. A title or description counts only when it
        // is translatable; literal text has no key to look up.
        server.getAdvancements().getAllAdvancements().forEach(holder -> {
            if (!holder.id().getNamespace().equals("arcane")) {
                return;
            }
            holder.value().display().ifPresent(d -> {
                for (Component c : List.of(d.title(), d.description())) {
                    if (c.getContents() instanceof TranslatableContents t && !lang.has(t.getKey())) {
                        missing.add(t.getKey());
                    }
                }
            });
        });

        // Fails once with the whole list; the test succeeds only if no key was missing.
        if (!missing.isEmpty()) {
            helper.fail("missing lang keys: " + missing);
        }
        helper.succeed();
    }

    /** Every recipe the mod ships must be loaded. */
    private static void recipesLoaded(GameTestHelper helper) {
        // Looks up each recipe by key under the arcane namespace, so "codex" is checked as
        // arcane:codex in the server's recipe manager.
        RecipeManager recipes = helper.getLevel().getServer().getRecipeManager();
        List<String> missing = new ArrayList<>();
        for (String id : List.of("arcane_lectern", "deconstruction_table", "inscribed_bricks",
                "chiseled_inscribed_bricks", "lumen_lantern", "knowledge_shelf", "ink_vial",
                "quill_of_insight", "codex", "lumen_dust_from_crystals",
                "book_of_portals")) {
            if (recipes.byKey(ResourceKey.create(Registries.RECIPE, ArcaneMod.id(id))).isEmpty()) {
                missing.add(id);
            }
        }
        if (!missing.isEmpty()) {
            helper.fail("recipes not loaded: " + missing);
        }
        helper.succeed();
    }

    /** Loot tables beyond the per-block ones that must resolve. */
    private static final List<String> LOOT = List.of(
            "chests/stacks",
            "chests/study",
            "chests/restricted_study",
            "chests/scriptorium",
            "chests/atrium",
            "chests/vault",
            "chests/restricted_vault",
            "brushing/suspicious_bookshelf",
            "chests/tower", "chests/tower_extra",
            "entities/archivist", "entities/lumen_moth", "entities/silent_librarian",
            "entities/ink_golem", "entities/vault_ward");

    /**
     * Resolves each listed table, then derives one table per block. A key that is not loaded comes
     * back as LootTable.EMPTY, which is tested here by identity.
     */
    private static void lootTablesResolve(GameTestHelper helper) {
        MinecraftServer server = helper.getLevel().getServer();
        List<String> missing = new ArrayList<>();
        for (String id : LOOT) {
            LootTable table = server.reloadableRegistries()
                    .getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ArcaneMod.id(id)));
            if (table == LootTable.EMPTY) {
                missing.add(id);
            }
        }
        // Every block except the portal and the suspicious bookshelf needs one.
        for (var h : ModBlocks.BLOCKS.getEntries()) {
            if (h.get() == ModBlocks.LIBRARY_PORTAL.get()
                    || h.get() == ModBlocks.SUSPICIOUS_BOOKSHELF.get()) {
                continue;
            }
            // Derives the table key from the block id, so arcane:inscribed_bricks becomes
            // arcane:blocks/inscribed_bricks, and reports the missing path in the same form.
            var key = h.getId();
            LootTable table = server.reloadableRegistries()
                    .getLootTable(ResourceKey.create(Registries.LOOT_TABLE, key.withPrefix("blocks/")));
            if (table == LootTable.EMPTY) {
                missing.add("blocks/" + key.getPath());
            }
        }
        if (!missing.isEmpty()) {
            helper.fail("loot tables missing: " + missing);
        }
        helper.succeed();
    }

    /** The vault must drop plenty of tomes, each naming a known enchantment. */
    private static void vaultLootHasTomes(GameTestHelper helper) {
        // Rolls the vault chest table 300 times with chest parameters, placed at a point inside
        // the test structure. Stacks that are not tomes are ignored.
        ServerLevel level = helper.getLevel();
        LootTable table = level.getServer().reloadableRegistries().getLootTable(
                ResourceKey.create(Registries.LOOT_TABLE, ArcaneMod.id("chests/vault")));

        Registry<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        int tomes = 0;
        // Each roll builds fresh LootParams, so every roll is an independent draw from the table.
        for (int i = 0; i < 300; i++) {
            LootParams params = new LootParams.Builder(level)
                    .withParameter(LootContextParams.ORIGIN, helper.absoluteVec(new Vec3(1, 1, 1)))
                    .create(LootContextParamSets.CHEST);
            for (ItemStack stack : table.getRandomItems(params)) {
                if (!(stack.getItem() instanceof TomeItem)) {
                    continue;
                }
                tomes++;
                // Each tome must carry an enchantment id, and that id must exist in the
                // enchantment registry. Either failure throws at once instead of being counted.
                Identifier id = stack.get(ModComponents.TOME_ENCHANTMENT.get());
                if (id == null) {
                    throw helper.assertionException("tome without an enchantment component");
                }
                if (enchantments.get(id).isEmpty()) {
                    throw helper.assertionException("tome names an unknown enchantment %s", id);
                }
            }
        }
        // The threshold is statistical: 100 tomes in 300 rolls means at least one tome for every
        // three rolls on average.
        if (tomes < 100) {
            helper.fail("vault loot should drop plenty of tomes, got " + tomes + " in 300 rolls");
        }
        helper.succeed();
    }

    /** The mod's enchantments must be registered with at least one level. */
    private static void enchantmentsRegistered(GameTestHelper helper) {
        // Checks that each of the six enchantment ids is present and that its maximum level is at
        // least one. An entry with no levels is reported with a suffix, so it can be told apart
        // from an absent entry.
        Registry<Enchantment> enchantments =
                helper.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        List<String> missing = new ArrayList<>();
        for (String id : List.of("lumen_step", "page_turn", "knowledge_leech", "ink_bound",
                "arcane_ward", "lumen_edge")) {
            var holder = enchantments.get(ResourceKey.create(Registries.ENCHANTMENT, ArcaneMod.id(id)));
            if (holder.isEmpty()) {
                missing.add(id);
            } else if (holder.get().value().getMaxLevel() < 1) {
                missing.add(id + " has no levels");
            }
        }
        if (!missing.isEmpty()) {
            helper.fail("enchantments: " + missing);
        }
        helper.succeed();
    }

    /** Every enchantment in the registry must be reachable as a tome. */
    private static void tomesForEveryEnchantment(GameTestHelper helper) {
        // Builds a studied tome for every enchantment in the registry, including vanilla and other
        // mods. The first tome that is empty or has a blank name throws.
        Registry<Enchantment> enchantments =
                helper.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        int count = 0;
        for (Holder.Reference<Enchantment> ref : enchantments.listElements().toList()) {
            ItemStack stack = TomeItem.create(ModItems.TOME_STUDIED.get(), ref.key().identifier());
            if (stack.isEmpty() || stack.getHoverName().getString().isBlank()) {
                throw helper.assertionException("tome for %s has no name", ref.key().identifier());
            }
            count++;
        }
        // Treats fewer than 40 enchantments as a sign that the loop did not see the whole
        // registry.
        if (count < 40) {
            helper.fail("expected the whole enchantment registry, got " + count);
        }
        helper.succeed();
    }

    /** The knowledge a player has must survive being saved and reloaded. */
    private static void knowledgeRoundtrip(GameTestHelper helper) {
        // Two entries from different namespaces at different mastery levels, so the round trip
        // covers both the identifier and the mastery encoding.
        Knowledge k = Knowledge.EMPTY
                .with(Identifier.parse("minecraft:sharpness"), Mastery.STUDIED)
                .with(Identifier.parse("arcane:ink_bound"), Mastery.MASTERED);

        // Encodes to JSON and decodes again. getOrThrow turns any codec error into an exception,
        // and equals compares the result with the original.
        JsonElement encoded =
                Knowledge.CODEC.encodeStart(JsonOps.INSTANCE, k).getOrThrow();
        Knowledge back = Knowledge.CODEC.parse(JsonOps.INSTANCE, encoded).getOrThrow();
        if (!back.equals(k)) {
            helper.fail("knowledge did not survive a codec round trip: " + back + " vs " + k);
        }

        // And forgetting something must be impossible.
        if (k.with(Identifier.parse("minecraft:sharpness"), Mastery.GLIMPSED) != k) {
            // This check uses identity: when the new mastery is lower than the stored one, with
            // must return the very same Knowledge object.
            helper.fail("knowledge must never go down");
        }
        helper.succeed();
    }

    /** The library dimension json must decode to the library chunk generator. */
    private static void libraryDimensionDecodes(GameTestHelper helper) {
        // Reads the dimension JSON from the server's resource manager, which sees the loaded data
        // packs.
        MinecraftServer server = helper.getLevel().getServer();
        try (var reader = server.getResourceManager()
                .getResourceOrThrow(Identifier.parse("arcane:dimension/library.json"))
                .openAsReader()) {
            JsonElement json = JsonParser.parseReader(reader);
            // RegistryOps lets the codec resolve references to other registry entries while
            // decoding; plain JsonOps could not do this.
            var ops = RegistryOps.create(JsonOps.INSTANCE,
                    helper.getLevel().registryAccess());
            // Decoding must yield a LevelStem whose generator is LibraryChunkGenerator. Any read
            // or decode exception becomes an assertion failure that includes the cause.
            LevelStem stem = LevelStem.CODEC.parse(ops, json).getOrThrow();
            if (!(stem.generator() instanceof LibraryChunkGenerator)) {
                helper.fail("library dimension has the wrong generator: " + stem.generator());
            }
        } catch (Exception e) {
            throw helper.assertionException("library dimension json failed to decode: %s", e);
        }
        helper.succeed();
    }

    /** A completed inscribed-bricks frame lights; an incomplete one does not. */
    private static void portalShape(GameTestHelper helper) {
        // Builds a closed frame from inscribed bricks at relative z=3. The top and bottom rows run
        // from x=1 to 4 at y=1 and y=5, and the sides stand at x=1 and x=4 for y=2 to 4. This
        // leaves an interior of x=2 to 3 and y=2 to 4.
        BlockState frame = ModBlocks.INSCRIBED_BRICKS.get().defaultBlockState();
        // 2 wide, 3 tall, along the X axis.
        for (int x = 1; x <= 4; x++) {
            helper.setBlock(new BlockPos(x, 1, 3), frame);
            helper.setBlock(new BlockPos(x, 5, 3), frame);
        }
        for (int y = 2; y <= 4; y++) {
            helper.setBlock(new BlockPos(1, y, 3), frame);
            helper.setBlock(new BlockPos(4, y, 3), frame);
        }

        // find works in world coordinates, so the interior's lower corner is converted to an
        // absolute position. setBlock and assertBlockState take relative positions.
        BlockPos inside = helper.absolutePos(new BlockPos(2, 2, 3));
        var shape = ArcanePortalShape.find(helper.getLevel(), inside, Direction.Axis.X);
        // For this frame, find must report a width of 2 and a height of 3 along X.
        if (shape.isEmpty() || shape.get().width() != 2 || shape.get().height() != 3) {
            throw helper.assertionException("complete frame not recognised: %s", shape);
        }
        // The same interior probed along Z has no frame on that plane, so find must return
        // nothing.
        if (ArcanePortalShape.find(helper.getLevel(), inside, Direction.Axis.Z).isPresent()) {
            helper.fail("a frame on the X axis must not light on Z");
        }

        // Lighting must fill the interior; the check samples (2,3,3), the middle interior row.
        shape.get().light(helper.getLevel());
        helper.assertBlockState(new BlockPos(2, 3, 3),
                s -> s.is(ModBlocks.LIBRARY_PORTAL.get()),
                s -> Component.literal("interior not lit: " + s));

        // Break a side block and the portal must refuse to count.
        helper.setBlock(new BlockPos(4, 3, 3), Blocks.AIR.defaultBlockState());
        // Removing (4,3,3) opens the right side of the frame, so find along X must now return
        // nothing.
        if (ArcanePortalShape.find(helper.getLevel(), inside, Direction.Axis.X).isPresent()) {
            helper.fail("a broken frame must not count as a portal");
        }
        helper.succeed();
    }

    /** Entities must instantiate on the server and have sane defaults. */
    private static void entitiesRegistered(GameTestHelper helper) {
        // Creates each living type in the test level. A null result also fails the instanceof
        // check, so creation failures and zero maximum health are both reported, by registry key.
        ServerLevel level = helper.getLevel();
        List<String> bad = new ArrayList<>();
        for (var type : List.of(ModEntities.LUMEN_MOTH.get(), ModEntities.SILENT_LIBRARIAN.get(),
                ModEntities.INK_GOLEM.get(), ModEntities.VAULT_WARD.get(), ModEntities.ARCHIVIST.get())) {
            var entity = type.create(level, EntitySpawnReason.COMMAND);
            if (!(entity instanceof LivingEntity living)
                    || living.getMaxHealth() < 1) {
                bad.add(String.valueOf(BuiltInRegistries.ENTITY_TYPE
                        .getKey(type)));
            }
        }
        // The bolt is not checked as a living entity, so the only requirement is that creation
        // returns an object.
        if (ModEntities.ARCANE_BOLT.get().create(level,
                EntitySpawnReason.COMMAND) == null) {
            bad.add("arcane_bolt");
        }
        if (!bad.isEmpty()) {
            helper.fail("entities failed to instantiate: " + bad);
        }
        helper.succeed();
    }

    /** The advancement tab must parse. */
    private static void advancementsLoad(GameTestHelper helper) {
        // Counts only advancements in the arcane namespace. Fewer than 10 means the tab did not
        // load in full.
        var advancements = helper.getLevel().getServer().getAdvancements();
        long count = advancements.getAllAdvancements().stream()
                .filter(h -> h.id().getNamespace().equals("arcane"))
                .count();
        if (count < 10) {
            helper.fail("expected the Arcane advancement tab, found " + count + " advancements");
        }
        helper.succeed();
    }

    /** The mod's particle types must be registered. */
    private static void artParticlesRegistered(GameTestHelper helper) {
        List<String> missing = new ArrayList<>();
        // Looks up each particle id under the arcane namespace in the built-in particle registry.
        for (String id : List.of("lumen_mote", "ink_drop", "portal_glyph")) {
            if (BuiltInRegistries.PARTICLE_TYPE
                    .getOptional(ArcaneMod.id(id)).isEmpty()) {
                missing.add(id);
            }
        }
        if (!missing.isEmpty()) {
            helper.fail("particle types not registered: " + missing);
        }
        // The deconstruction table has legs; a full block state would seal its neighbours.
        if (ModBlocks.DECONSTRUCTION_TABLE.get().defaultBlockState().canOcclude()) {
            helper.fail("the deconstruction table has legs: it must not occlude its neighbours");
        }
        helper.succeed();
    }

    /** A modded enchantment must drop as a tome and be offered by the lectern with no mod changes. */
    private static void moddedEnchantmentsDropAsTomes(GameTestHelper helper) {
        // Needs the compat_test data pack to be loaded. If frostbite is absent, the test stops at
        // once with a hint instead of reporting misleading pool failures.
        ServerLevel level = helper.getLevel();
        Registry<Enchantment> enchantments =
                level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        Identifier frostbite = Identifier.parse("compat_test:frostbite");
        Identifier hoarding = Identifier.parse("compat_test:hoarding");
        Identifier withered = Identifier.parse("compat_test:withered");

        if (enchantments.get(ResourceKey.create(Registries.ENCHANTMENT, frostbite)).isEmpty()) {
            throw helper.assertionException(
                    "compat_test pack not loaded: run with -Darcane.compatTest");
        }

        // Weight 6 is common, treasure is rare, and a curse never becomes a tome at all.
        Function<RandomTomeFunction.Category, List<Identifier>> pool =
                cat -> RandomTomeFunction.candidates(enchantments, cat).stream()
                        .map(r -> r.key().identifier()).toList();
        // pool recomputes the candidate list on every call. Each check reads the live registry
        // through RandomTomeFunction.candidates for one category.
        if (!pool.apply(RandomTomeFunction.Category.COMMON).contains(frostbite)) {
            helper.fail("frostbite (weight 6) should be a common tome");
        }
        if (!pool.apply(RandomTomeFunction.Category.RARE).contains(hoarding)) {
            helper.fail("hoarding (treasure) should be a rare tome");
        }
        // Checks every category: the curse must appear in none of them, and frostbite only in
        // COMMON.
        for (RandomTomeFunction.Category c : RandomTomeFunction.Category.values()) {
            if (pool.apply(c).contains(withered)) {
                helper.fail("curses must never drop as tomes, found in " + c);
            }
            if (c != RandomTomeFunction.Category.COMMON
                    && pool.apply(c).contains(frostbite)) {
                helper.fail("frostbite also in " + c);
            }
        }
        // The curated vanilla pool still loads alongside the modded one.
        if (!pool.apply(RandomTomeFunction.Category.COMMON)
                .contains(Identifier.parse("minecraft:sharpness"))) {
            helper.fail("curated vanilla pool lost sharpness");
        }

        // ...and the built-in restricted vault actually drops the modded tomes.
        LootTable table = level.getServer().reloadableRegistries().getLootTable(
                ResourceKey.create(Registries.LOOT_TABLE, ArcaneMod.id("chests/restricted_vault")));

        Set<Identifier> seen = new HashSet<>();
        // Rolls the restricted vault up to 2000 times and stops early once both frostbite and
        // hoarding have appeared. Every stack carrying a tome enchantment id is recorded, whatever
        // its item.
        for (int i = 0; i < 2000 && (!seen.contains(frostbite) || !seen.contains(hoarding)); i++) {
            LootParams params = new LootParams.Builder(level)
                    .withParameter(LootContextParams.ORIGIN, helper.absoluteVec(new Vec3(1, 1, 1)))
                    .create(LootContextParamSets.CHEST);
            for (ItemStack stack : table.getRandomItems(params)) {
                Identifier id = stack.get(ModComponents.TOME_ENCHANTMENT.get());
                if (id != null) {
                    seen.add(id);
                }
            }
        }
        // A cursed tome seen in any roll fails the test. So does missing either modded tome after
        // the rolls run out.
        if (seen.contains(withered)) {
            helper.fail("a curse dropped as a tome");
        }
        if (!seen.contains(frostbite) || !seen.contains(hoarding)) {
            helper.fail("modded tomes never dropped from the restricted vault: " + seen);
        }

        // And the lectern consults the same registry: with frostbite studied, a sword must be
        // offered it with no lectern-side hard-coding at all.
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        // Computes lectern options for a plain iron sword when only frostbite is known, at studied
        // mastery. An option whose id is frostbite must appear.
        var options = LecternOptions.compute(
                level.registryAccess(), sword,
                Knowledge.EMPTY.with(frostbite, Mastery.STUDIED));
        if (options.stream().noneMatch(o -> o.id().equals(frostbite))) {
            helper.fail("the lectern does not offer a known modded enchantment");
        }
        helper.succeed();
    }
}

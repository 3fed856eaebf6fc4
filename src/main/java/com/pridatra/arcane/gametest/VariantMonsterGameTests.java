/*
 * Defines NeoForge game tests for the Library's variant mobs, their loot and language data,
 * Bookend Gargoyle combat and waking, and the Library's dimension and portal-return rules. Each
 * test body is a static method registered as a test function in a deferred register. When the mod
 * bus fires RegisterGameTestsEvent, every registered function becomes a test with the same id, and
 * all of them share one environment and one arena structure. The mob tests build entities through
 * make, push them into chosen variants with setVariantFresh and inspect stats, rolls or damage,
 * collecting failures into one message where several types are checked. The portal tests create a
 * survival player with survivalPlayer, call PortalTravel.leave and check where the returned
 * transition points, discarding the player in a finally block.
 */
package com.pridatra.arcane.gametest;

import com.mojang.authlib.GameProfile;
import com.mojang.serialization.Lifecycle;
import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.entity.BookendGargoyle;
import com.pridatra.arcane.entity.VariantMonster;
import com.pridatra.arcane.entity.VariantMonsters;
import com.pridatra.arcane.neoforge.NeoForgeAttachments;
import com.pridatra.arcane.portal.PortalTravel;
import com.pridatra.arcane.registry.ModEntities;
import com.pridatra.arcane.worldgen.LibraryLayout;

import io.netty.channel.embedded.EmbeddedChannel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistrationInfo;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.FunctionGameTestInstance;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.TestData;
import net.minecraft.gametest.framework.TestEnvironmentDefinition;
import net.minecraft.locale.Language;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterGameTestsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Game tests for the second set of Library mobs, registered through {@code RegisterGameTestsEvent}
 * under the {@code mobs_b} environment. Covers variants with variant-dependent stats, zone-dependent
 * variant rolls, loot tables and lang entries, Bookend Gargoyle behaviour, and the Library
 * dimension and portal return rules.
 */
public final class VariantMonsterGameTests {
    /**
     * Holds the test bodies keyed by name under the arcane namespace. These ids become both the
     * function keys and the test ids in registerTests, so renaming one renames its test.
     */
    private static final DeferredRegister<Consumer<GameTestHelper>> FUNCTIONS =
            DeferredRegister.create(Registries.TEST_FUNCTION, "arcane");

    static {
        FUNCTIONS.register("mobs_b_variants", () -> VariantMonsterGameTests::variants);
        FUNCTIONS.register("mobs_b_zone_rolls", () -> VariantMonsterGameTests::zoneRolls);
        FUNCTIONS.register("mobs_b_loot_and_lang", () -> VariantMonsterGameTests::lootAndLang);
        FUNCTIONS.register("mobs_b_obsidian_ignores_arrows", () -> VariantMonsterGameTests::obsidianIgnoresArrows);
        FUNCTIONS.register("mobs_b_statue_halves_damage", () -> VariantMonsterGameTests::statueHalvesDamage);
        // The three hunt tests share one body and differ only in the variant index passed, 0, 1 or
        // 2. gargoyleHunts applies that index before turning the gargoyle to stone.
        FUNCTIONS.register("mobs_b_granite_hunts_unprovoked", () -> h -> gargoyleHunts(h, 0));
        FUNCTIONS.register("mobs_b_marble_hunts_unprovoked", () -> h -> gargoyleHunts(h, 1));
        FUNCTIONS.register("mobs_b_obsidian_hunts_unprovoked", () -> h -> gargoyleHunts(h, 2));
        // The Library's dimension and portal rules, proved against the running server.
        FUNCTIONS.register("library_dimension_is_stable", () -> VariantMonsterGameTests::libraryIsStable);
        FUNCTIONS.register("portal_home_is_the_entry_portal", () -> VariantMonsterGameTests::homeIsEntryPortal);
        FUNCTIONS.register("portal_home_without_entry_is_spawn", () -> VariantMonsterGameTests::homeWithoutEntryIsSpawn);
    }

    /**
     * Structure template loaded as the arena for every test. The test-local positions used below,
     * such as (5, 1, 2), are offsets inside it.
     */
    private static final Identifier ARENA = ArcaneMod.id("test_arena");

    private VariantMonsterGameTests() {}

    /**
     * Must be called with the mod event bus before game tests are gathered. It attaches the
     * deferred register so the functions exist in the registry, then listens for the event that
     * turns them into tests.
     */
    public static void register(IEventBus modBus) {
        FUNCTIONS.register(modBus);
        modBus.addListener(VariantMonsterGameTests::registerTests);
    }

    /**
     * Runs once per test-registration event. Each deferred entry's id is wrapped as a
     * TEST_FUNCTION key, and the test is registered under that same id. Its TestData points at the
     * shared environment and the arena, with a 100-tick limit, no setup ticks and the required
     * flag set. The 60-tick wait in gargoyleHunts fits inside that limit.
     */
    private static void registerTests(RegisterGameTestsEvent event) {
        Holder<TestEnvironmentDefinition<?>> env =
                event.registerEnvironment(ArcaneMod.id("mobs_b"));
        for (DeferredHolder<Consumer<GameTestHelper>, ? extends Consumer<GameTestHelper>> entry :
                FUNCTIONS.getEntries()) {
            ResourceKey<Consumer<GameTestHelper>> key =
                    ResourceKey.create(Registries.TEST_FUNCTION, entry.getId());
            event.registerTest(key.identifier(),
                    new FunctionGameTestInstance(key, new TestData<>(env, ARENA, 100, 0, true)));
        }
    }

    /**
     * Returns suppliers rather than types because deferred entries are only bound after
     * registration; callers resolve them with get inside a test. This order also sets the order of
     * failure messages.
     */
    private static List<Supplier<? extends EntityType<? extends VariantMonster>>> types() {
        return List.of(ModEntities.PAGE_WRAITH, ModEntities.TOME_MIMIC, ModEntities.BOOKWYRM,
                ModEntities.QUILL_STALKER, ModEntities.BOOKEND_GARGOYLE);
    }

    /**
     * Creates the entity without adding it to the level, so tests that only read variants, stats
     * or names leave nothing in the arena. A null result becomes an assertion failure naming the
     * type instead of a later NullPointerException.
     */
    private static VariantMonster make(GameTestHelper helper,
            EntityType<? extends VariantMonster> type) {
        VariantMonster m = type.create(helper.getLevel(), EntitySpawnReason.COMMAND);
        if (m == null) {
            throw helper.assertionException("could not create " + type);
        }
        return m;
    }

    /** Every new mob has at least three variants that stick, and not all share one max health. */
    private static void variants(GameTestHelper helper) {
        // Problems from every type are collected and reported in one fail call. That call throws,
        // so succeed only runs when the list is empty.
        List<String> bad = new ArrayList<>();
        for (Supplier<? extends EntityType<? extends VariantMonster>> t : types()) {
            VariantMonster m = make(helper, t.get());
            String[] names = m.variantNames();
            if (names.length < 3) {
                bad.add(m.typeName() + " has " + names.length + " variants");
            }
            Set<Float> healths = new HashSet<>();
            // Each index is applied in turn and read back by name, and its max health goes into a
            // set. For example, healths of 20, 20 and 30 give a set of size 2 and pass, while
            // three variants all at 20 give size 1 and fail.
            for (int i = 0; i < names.length; i++) {
                m.setVariantFresh(i);
                if (!m.variantName().equals(names[i])) {
                    bad.add(m.typeName() + " variant " + i + " did not stick");
                }
                healths.add(m.getMaxHealth());
            }
            if (healths.size() < 2) {
                bad.add(m.typeName() + " variants share one max health");
            }
        }
        if (!bad.isEmpty()) helper.fail(String.join("; ", bad));
        helper.succeed();
    }

    /** Hard variants roll only in the Restricted Section, and do roll there. */
    private static void zoneRolls(GameTestHelper helper) {
        // The two zones differ only in the second flag. The test treats the second zone as the
        // Restricted Section and the first as ordinary stacks.
        VariantMonsters.Zone stacks = new VariantMonsters.Zone(true, false, LibraryLayout.Kind.STACKS);
        VariantMonsters.Zone restricted = new VariantMonsters.Zone(true, true, LibraryLayout.Kind.STACKS);
        // The seed is fixed so the 1,200 rolls per type repeat exactly from run to run and a
        // failure can be reproduced.
        RandomSource random = RandomSource.create(42);
        // Per type, the lowest variant index that only belongs in the Restricted Section.
        record Hard(EntityType<? extends VariantMonster> type, int minHard) {}
        // Covers four of the five types, each with 2 as the first restricted index.
        List<Hard> hard = List.of(
                new Hard(ModEntities.PAGE_WRAITH.get(), 2),
                new Hard(ModEntities.BOOKWYRM.get(), 2),
                new Hard(ModEntities.QUILL_STALKER.get(), 2),
                new Hard(ModEntities.BOOKEND_GARGOYLE.get(), 2));
        List<String> bad = new ArrayList<>();
        for (Hard h : hard) {
            VariantMonster m = make(helper, h.type());
            int hardOutside = 0;
            int hardInside = 0;
            // Each pass rolls once per zone, so a type gets 400 rolls in the stacks, 400 outside
            // the Library and 400 in the Restricted Section. Both non-restricted zones add to
            // hardOutside, and a single hard roll there fails the type. Inside, one hard roll out
            // of 400 is enough to pass.
            for (int i = 0; i < 400; i++) {
                if (m.pickVariantFor(stacks, random) >= h.minHard()) hardOutside++;
                if (m.pickVariantFor(restricted, random) >= h.minHard()) hardInside++;
                // OUTSIDE is not a Library zone: the restricted variants must be unrollable there.
                if (m.pickVariantFor(VariantMonsters.Zone.OUTSIDE, random) >= h.minHard()) hardOutside++;
            }
            if (hardOutside > 0) {
                bad.add(m.typeName() + " rolled a restricted variant outside " + hardOutside + "x");
            }
            if (hardInside == 0) {
                bad.add(m.typeName() + " never rolled its hard variant in the Restricted Section");
            }
        }
        if (!bad.isEmpty()) helper.fail(String.join("; ", bad));
        helper.succeed();
    }

    /**
     * Checks data rather than behaviour. For each type it looks for the base loot table
     * entities/<type> and one table per variant, entities/<type>/<variant>. It also needs a
     * language key for the type and one per variant, formed as the description id, a dot and the
     * variant name.
     */
    private static void lootAndLang(GameTestHelper helper) {
        MinecraftServer server = helper.getLevel().getServer();
        Language lang = Language.getInstance();
        List<String> missing = new ArrayList<>();
        for (Supplier<? extends EntityType<? extends VariantMonster>> t : types()) {
            VariantMonster m = make(helper, t.get());
            List<String> ids = new ArrayList<>(List.of("entities/" + m.typeName()));
            for (String v : m.variantNames()) {
                ids.add("entities/" + m.typeName() + "/" + v);
                // Each variant needs its own language key.
                String key = t.get().getDescriptionId() + "." + v;
                if (!lang.has(key)) missing.add(key);
            }
            for (String id : ids) {
                LootTable table = server.reloadableRegistries().getLootTable(
                        ResourceKey.create(Registries.LOOT_TABLE, ArcaneMod.id(id)));
                // The reloadable registries hand back LootTable.EMPTY for an unknown key, so an
                // identity check against it detects a table that was never loaded.
                if (table == LootTable.EMPTY) missing.add(id);
            }
            if (!lang.has(t.get().getDescriptionId())) missing.add(t.get().getDescriptionId());
        }
        if (!missing.isEmpty()) helper.fail("missing: " + missing);
        helper.succeed();
    }

    /** Arrows do nothing to the obsidian gargoyle. */
    private static void obsidianIgnoresArrows(GameTestHelper helper) {
        // The arrow is only built, never spawned; it serves as the direct entity of an arrow
        // damage source with no owner. Variant 2 is the one this test treats as obsidian.
        BookendGargoyle g = helper.spawn(ModEntities.BOOKEND_GARGOYLE.get(), new BlockPos(2, 1, 2));
        g.setVariantFresh(2);
        Arrow arrow = EntityTypes.ARROW.create(helper.getLevel(), EntitySpawnReason.COMMAND);
        if (arrow == null) throw helper.assertionException("no arrow");
        float before = g.getHealth();
        // Health is compared exactly, so any change from the arrow hit, even a fraction, fails the
        // test.
        g.hurtServer(helper.getLevel(), helper.getLevel().damageSources().arrow(arrow, null), 6.0f);
        if (g.getHealth() != before) {
            helper.fail("obsidian gargoyle took arrow damage");
        }
        // Generic damage still hurts it.
        g.setInvulnerableTime(0);
        g.hurtServer(helper.getLevel(), helper.getLevel().damageSources().generic(), 6.0f);
        // Compared against the health before both hits, so it passes only if the generic hit
        // lowered health below the starting value.
        if (g.getHealth() >= before) {
            helper.fail("obsidian gargoyle took no melee damage");
        }
        helper.succeed();
    }

    /** A gargoyle in statue form takes half the damage an awake one takes. */
    private static void statueHalvesDamage(GameTestHelper helper) {
        // Two gargoyles at separate spots get the same variant, so their base stats match and only
        // statue form differs. Each loss is the health before minus the health after one 8-point
        // generic hit. The statue's loss must be within 0.01 of half the awake one's: if the awake
        // gargoyle loses 8, the statue must lose between 3.99 and 4.01.
        BookendGargoyle statue = helper.spawn(ModEntities.BOOKEND_GARGOYLE.get(), new BlockPos(1, 1, 1));
        BookendGargoyle awake = helper.spawn(ModEntities.BOOKEND_GARGOYLE.get(), new BlockPos(3, 1, 3));
        statue.setVariantFresh(0);
        awake.setVariantFresh(0);
        statue.setStatue(true);
        awake.setStatue(false);
        DamageSource src = helper.getLevel().damageSources().generic();
        float a0 = statue.getHealth();
        float b0 = awake.getHealth();
        statue.hurtServer(helper.getLevel(), src, 8.0f);
        awake.hurtServer(helper.getLevel(), src, 8.0f);
        float a = a0 - statue.getHealth();
        float b = b0 - awake.getHealth();
        if (Math.abs(a - b * 0.5f) > 0.01f) {
            helper.fail("statue took " + a + ", awake took " + b);
        }
        helper.succeed();
    }

    // ---- The Library's dimension and portal rules ----

    /** Spawns a real survivor in the test arena, dropped at a point in test-local coordinates. */
    public static ServerPlayer survivalPlayer(GameTestHelper helper, double x, double y, double z) {
        // Builds a full server player with a random UUID and joins it through the player list, so
        // it acts like a connected survivor. Wrapping the connection in an EmbeddedChannel gives
        // it an active in-memory Netty channel, so packets sent during and after placeNewPlayer
        // have somewhere to go. The given position is converted from test-local to absolute
        // coordinates. Callers own the player and discard it when done.
        ServerLevel level = helper.getLevel();
        GameProfile gameProfile = new GameProfile(UUID.randomUUID(), "test-survivor");
        CommonListenerCookie cookie = CommonListenerCookie.createInitial(gameProfile, false);
        ServerPlayer player = new ServerPlayer(
                level.getServer(), level, cookie.gameProfile(), cookie.clientInformation());
        Connection connection = new Connection(PacketFlow.SERVERBOUND);
        new EmbeddedChannel(connection);
        level.getServer().getPlayerList().placeNewPlayer(connection, player, cookie);
        player.setGameMode(GameType.SURVIVAL);
        player.snapTo(helper.absoluteVec(new Vec3(x, y, z)));
        return player;
    }

    /** A statue gargoyle wakes without being hit, targets a nearby survivor and closes in or hits it. */
    private static void gargoyleHunts(GameTestHelper helper, int variant) {
        // The gargoyle starts at test-local (5, 1, 2) and the player at (5.5, 1, 5.5), about 3.5
        // blocks apart along Z. Yaw 0 points the player toward positive Z, away from the gargoyle.
        // The start distance is taken once, before any ticks run.
        BookendGargoyle g = helper.spawn(ModEntities.BOOKEND_GARGOYLE.get(), new BlockPos(5, 1, 2));
        g.setVariantFresh(variant);
        g.setStatue(true);
        ServerPlayer player = survivalPlayer(helper, 5.5, 1.0, 5.5);
        player.setYRot(0);
        player.setYHeadRot(0);
        double start = g.distanceTo(player);
        // After 60 ticks the gargoyle should be awake and on the hunt.
        helper.runAtTickTime(60, () -> {
            try {
                helper.assertTrue(!g.isStatue(), "the statue woke without being hit");
                helper.assertTrue(g.getTarget() == player,
                        "it targets the player, got " + g.getTarget());
                helper.assertTrue(g.distanceTo(player) < start - 0.5 || player.getHealth() < player.getMaxHealth(),
                        "it closed in or hit (distance " + start + " -> " + g.distanceTo(player) + ")");
            } finally {
                player.discard();
            }
            helper.succeed();
        });
    }

    /**
     * Baking the overworld together with a second dimension under the Library's key must leave the
     * Library's registration lifecycle stable.
     */
    private static void libraryIsStable(GameTestHelper helper) {
        // Builds a dimension map of the overworld plus a second stem under the Library's key. It
        // reuses the running level's generator and the built-in nether dimension type, so no
        // Library data files are read. The map is baked against an empty frozen stem registry, and
        // the registration info recorded for the Library key is read back; a missing entry becomes
        // null and fails. The identity comparison works because Lifecycle.stable returns a shared
        // instance.
        ServerLevel level = helper.getLevel();
        ResourceKey<LevelStem> key = ResourceKey.create(Registries.LEVEL_STEM, ArcaneMod.id("library"));
        LevelStem overworld = new LevelStem(
                level.dimensionTypeRegistration(), level.getChunkSource().getGenerator());
        Holder<DimensionType> otherType =
                level.registryAccess().lookupOrThrow(Registries.DIMENSION_TYPE).getOrThrow(
                        BuiltinDimensionTypes.NETHER);
        LevelStem stem = new LevelStem(otherType, level.getChunkSource().getGenerator());
        Registry<LevelStem> none = new MappedRegistry<>(Registries.LEVEL_STEM, Lifecycle.stable())
                .freeze();
        WorldDimensions.Complete baked = new WorldDimensions(Map.of(LevelStem.OVERWORLD, overworld, key, stem))
                .bake(none);
        Lifecycle lifecycle = baked.dimensions()
                .registrationInfo(key).map(RegistrationInfo::lifecycle)
                .orElse(null);
        helper.assertTrue(lifecycle == Lifecycle.stable(),
                "the Library dimension bakes as " + lifecycle);
        helper.succeed();
    }

    /** The way home is the portal you came in through. */
    private static void homeIsEntryPortal(GameTestHelper helper) {
        // Records an entry portal at test-local (4, 2, 4) in the test level as the player's return
        // point before leaving.
        ServerPlayer player = survivalPlayer(helper, 1.5, 1.0, 1.5);
        BlockPos entry = helper.absolutePos(new BlockPos(4, 2, 4));
        player.setData(
                NeoForgeAttachments.PORTAL_RETURN.get(),
                Optional.of(GlobalPos.of(helper.getLevel().dimension(), entry)));
        try {
            // The transition must return to the same level and land within 3.5 blocks of the
            // bottom center of the entry position. A portal must also be findable near that
            // position afterwards.
            TeleportTransition t = PortalTravel.leave(
                    helper.getLevel().getServer(), helper.getLevel(), player);
            helper.assertTrue(t != null, "a way home");
            helper.assertTrue(t.newLevel() == helper.getLevel(), "home is the level I came from");
            helper.assertTrue(t.position().distanceTo(Vec3.atBottomCenterOf(entry)) < 3.5,
                    "home is the entry portal, got " + t.position() + " for " + entry);
            helper.assertTrue(PortalTravel.findNear(
                            helper.getLevel(), entry) != null,
                    "a portal stands there again");
            // Leaving a second time leads to the same place.
            TeleportTransition again = PortalTravel.leave(
                    helper.getLevel().getServer(), helper.getLevel(), player);
            helper.assertTrue(again != null && again.position().distanceTo(t.position()) < 1.0,
                    "every Library portal leads to the same place");
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    /** Home without a recorded entry portal is near the world's spawn. */
    private static void homeWithoutEntryIsSpawn(GameTestHelper helper) {
        // This fresh player has no return point set, so leave has no entry portal to use.
        ServerPlayer player = survivalPlayer(helper, 1.5, 1.0, 1.5);
        try {
            MinecraftServer server = helper.getLevel().getServer();
            TeleportTransition t = PortalTravel.leave(server, helper.getLevel(), player);
            BlockPos spawn = server.getRespawnData().pos();
            helper.assertTrue(t != null, "a way home");
            // Only horizontal distance counts, compared squared against 16 squared. For example,
            // dx 10 and dz 12 give 244, which is under 256 and passes; height is ignored.
            double dx = t.position().x - spawn.getX();
            double dz = t.position().z - spawn.getZ();
            helper.assertTrue(dx * dx + dz * dz < 16 * 16,
                    "home is near world spawn " + spawn + ", got " + t.position());
        } finally {
            player.discard();
        }
        helper.succeed();
    }
}

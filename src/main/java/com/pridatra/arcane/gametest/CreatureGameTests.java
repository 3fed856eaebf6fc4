/*
 * Defines GameTests for the mod's library creatures and registers them with the game. The static
 * block puts each test method into a deferred registry of test functions, `register` attaches that
 * registry and a listener to the mod bus, and `registerTests` turns every registered function into
 * a test. All of these tests share one environment and the `test_arena` structure. Most tests
 * spawn creatures with their AI switched off, set a variant, and call its ability directly before
 * asserting on the result. Effects that need time are checked with `runAtTickTime` at a fixed tick
 * or with `succeedWhen`, which polls until it succeeds or the test times out.
 */
package com.pridatra.arcane.gametest;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.entity.CreatureZones;
import com.pridatra.arcane.entity.InkGolem;
import com.pridatra.arcane.entity.Inkling;
import com.pridatra.arcane.entity.LumenMoth;
import com.pridatra.arcane.entity.SilentLibrarian;
import com.pridatra.arcane.entity.VaultWard;
import com.pridatra.arcane.registry.ModEntities;
import com.pridatra.arcane.registry.ModItems;
import com.pridatra.arcane.worldgen.LibraryLayout;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.FunctionGameTestInstance;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.TestData;
import net.minecraft.gametest.framework.TestEnvironmentDefinition;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterGameTestsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * GameTests for the library bestiary. Each test is a deterministic slice the server can
 * confirm: the {@link CreatureZones}-driven variant placement, the variants' signature
 * abilities, and their death rewards.
 */
public final class CreatureGameTests {
    /**
     * Registry of test functions under the "arcane" namespace. The static block below fills it
     * when the class loads, so all entries exist before `register` hands the registry to the bus.
     */
    private static final DeferredRegister<Consumer<GameTestHelper>> FUNCTIONS =
            DeferredRegister.create(Registries.TEST_FUNCTION, "arcane");
    /**
     * Structure id shared by every test, so the coordinates used below are relative to this one
     * arena.
     */
    private static final Identifier ARENA = ArcaneMod.id("test_arena");

    static {
        // Each name becomes both the function's registry id and, through `registerTests`, the
        // test's own id. The supplier returns a method reference, so no test runs at registration
        // time.
        FUNCTIONS.register("creatures_a_variant_zones", () -> CreatureGameTests::variantZones);
        FUNCTIONS.register("moth_ember_lights_candles", () -> CreatureGameTests::emberLightsCandles);
        FUNCTIONS.register("moth_void_snuffs_candles", () -> CreatureGameTests::voidSnuffsCandles);
        FUNCTIONS.register("moth_pale_night_vision", () -> CreatureGameTests::paleNightVision);
        FUNCTIONS.register("librarian_clerk_steals", () -> CreatureGameTests::clerkSteals);
        FUNCTIONS.register("librarian_head_rallies", () -> CreatureGameTests::headRallies);
        FUNCTIONS.register("librarian_censor_ink", () -> CreatureGameTests::censorInk);
        FUNCTIONS.register("librarian_notices_intruder", () -> CreatureGameTests::noticesIntruder);
        FUNCTIONS.register("golem_ironbound_slam", () -> CreatureGameTests::ironboundSlam);
        FUNCTIONS.register("golem_blotted_brood", () -> CreatureGameTests::blottedBrood);
        FUNCTIONS.register("golem_ink_puddle", () -> CreatureGameTests::inkPuddle);
        FUNCTIONS.register("ward_keys_lock", () -> CreatureGameTests::keysLock);
        FUNCTIONS.register("ward_bulwark_reflects", () -> CreatureGameTests::bulwarkReflects);
        FUNCTIONS.register("ward_sentinel_links", () -> CreatureGameTests::sentinelLinks);
        FUNCTIONS.register("inkling_red_bursts", () -> CreatureGameTests::redBursts);
        FUNCTIONS.register("inkling_black_splits", () -> CreatureGameTests::blackSplits);
        FUNCTIONS.register("inkling_gold_drops_dust", () -> CreatureGameTests::goldDropsDust);
    }

    private CreatureGameTests() {
    }

    /**
     * Expects the mod's event bus during mod construction. It attaches the deferred register and
     * also subscribes `registerTests`, so tests are built only from entries that were actually
     * registered.
     */
    public static void register(IEventBus modBus) {
        FUNCTIONS.register(modBus);
        modBus.addListener(CreatureGameTests::registerTests);
    }

    /**
     * Registers one shared environment, then loops over every registry entry and rebuilds a
     * test-function key from the entry's id. The test is registered under that same id, so each
     * test id always matches its function id.
     */
    private static void registerTests(RegisterGameTestsEvent event) {
        Holder<TestEnvironmentDefinition<?>> env =
                event.registerEnvironment(ArcaneMod.id("creatures_a"));
        for (DeferredHolder<Consumer<GameTestHelper>, ? extends Consumer<GameTestHelper>> entry :
                FUNCTIONS.getEntries()) {
            ResourceKey<Consumer<GameTestHelper>> key =
                    ResourceKey.create(Registries.TEST_FUNCTION, entry.getId());
            // Each `TestData` pairs the shared environment with the arena and a 120-tick limit,
            // which is also how long any `succeedWhen` below may poll. The remaining arguments are
            // the same for every test.
            event.registerTest(key.identifier(),
                    new FunctionGameTestInstance(key,
                            new TestData(
                                    env, ARENA, 120, 0, true)));
        }
    }

    /**
     * Spawns at structure-relative coordinates and disables AI, so no goal can move the mob or
     * fire an ability that a test has not called itself.
     */
    private static <T extends Mob> T mob(GameTestHelper helper, EntityType<T> type, double x, double y, double z) {
        T m = helper.spawn(type, new Vec3(x, y, z));
        m.setNoAi(true);
        return m;
    }

    /**
     * Search box for drops, clouds and inklings. It starts from the one-block cube at the absolute
     * structure origin and grows 12 blocks in each positive direction, giving 13 × 9 × 13 blocks.
     */
    private static AABB arena(GameTestHelper helper) {
        return new AABB(helper.absolutePos(BlockPos.ZERO))
                .expandTowards(12, 8, 12);
    }

    // ---- The biome variant pickers, driven by CreatureZones ----

    /** The distinctions the variant pickers key on must be real across the layout:
     *  Wardens of Keys in the vaults, Void moths / Heads only in the Restricted
     *  Section, and Red Inklings common deep in it. Pure server maths. */
    private static void variantZones(GameTestHelper helper) {
        // A fixed seed makes every draw below repeatable, so a failure here reproduces exactly.
        RandomSource rng = RandomSource.create(7L);
        // Uses the same seed, 99, that is passed to `CreatureZones.of`, so the zones describe the
        // same world as the cells.
        LibraryLayout layout = new LibraryLayout(99L);
        int vaults = 0;
        // Scans a 17 × 17 block of cells, which is 289 cells around the origin.
        for (int cx = -8; cx <= 8; cx++) {
            for (int cz = -8; cz <= 8; cz++) {
                LibraryLayout.Cell cell = layout.cell(cx, cz);
                // Samples 8 blocks in from the cell's origin, the point the assertion message
                // calls the vault centre.
                CreatureZones zones = CreatureZones.of(99L, cell.originX() + 8, cell.originZ() + 8);
                // In a vault, a single draw must already give KEYS. Elsewhere, 20 draws per cell
                // must all avoid it, so an occasional KEYS outside a vault would be caught.
                if (cell.kind() == LibraryLayout.Kind.VAULT) {
                    vaults++;
                    helper.assertTrue(VaultWard.pickVariant(zones, rng) == VaultWard.Variant.KEYS,
                            "vault centre must get the Warden of Keys");
                } else {
                    for (int i = 0; i < 20; i++) {
                        helper.assertTrue(VaultWard.pickVariant(zones, rng) != VaultWard.Variant.KEYS,
                                "no Warden of Keys outside vaults");
                    }
                }
                // Restricted cells are not checked here, because any moth or librarian variant is
                // allowed there.
                if (!cell.restricted()) {
                    for (int i = 0; i < 20; i++) {
                        helper.assertTrue(LumenMoth.pickVariant(zones, rng) != LumenMoth.Variant.VOID,
                                "Void moths only in the Restricted Section");
                        helper.assertTrue(SilentLibrarian.pickVariant(zones, rng)
                                        != SilentLibrarian.Variant.HEAD,
                                "Head Librarians only in the Restricted Section");
                    }
                }
            }
        }
        // Without at least one vault, the KEYS check above would pass with nothing tested.
        helper.assertTrue(vaults > 0, "layout has vaults");
        // Depth breeds redness: the deepest band favours Red far more than near the door.
        int deep = 0;
        // The deep and shallow zone sets differ only in their second flag, so the comparison below
        // isolates that one input.
        CreatureZones deepZones = new CreatureZones(true, true, LibraryLayout.Kind.STACKS, 3, 3);
        for (int i = 0; i < 400; i++) {
            if (Inkling.pickVariant(deepZones, rng) == Inkling.Variant.RED) {
                deep++;
            }
        }
        int shallow = 0;
        CreatureZones shallowZones = new CreatureZones(true, false, LibraryLayout.Kind.STACKS, 3, 3);
        for (int i = 0; i < 400; i++) {
            if (Inkling.pickVariant(shallowZones, rng) == Inkling.Variant.RED) {
                shallow++;
            }
        }
        // Each count comes from 400 draws. For example, 130 deep against 60 shallow passes, while
        // 110 against 60 fails.
        helper.assertTrue(deep > shallow * 2,
                "Red Inklings should be far more common deep in (" + deep + " vs " + shallow + ")");
        helper.succeed();
    }

    // ---- The Lumen Moth lineage ----

    private static void emberLightsCandles(GameTestHelper helper) {
        // The unlit candle sits one block below and one block beside the moth spawned at (4.5,
        // 2.5, 5.5).
        helper.setBlock(new BlockPos(4, 1, 4), Blocks.CANDLE
                .defaultBlockState().setValue(BlockStateProperties.LIT, false));
        LumenMoth moth = mob(helper, ModEntities.LUMEN_MOTH.get(), 4.5, 2.5, 5.5);
        moth.setVariant(LumenMoth.Variant.EMBER);
        // `touchLights` returns how many blocks it lit. There is exactly one candle in reach, so
        // anything other than 1 fails.
        int lit = moth.touchLights(helper.getLevel(), true);
        helper.assertTrue(lit == 1, "ember moth should light one candle, lit " + lit);
        // `absolutePos` is needed because the level is read in world coordinates, not structure
        // coordinates.
        helper.assertTrue(helper.getLevel().getBlockState(helper.absolutePos(new BlockPos(4, 1, 4)))
                .getValue(BlockStateProperties.LIT), "candle is lit");
        helper.succeed();
    }

    private static void voidSnuffsCandles(GameTestHelper helper) {
        // The candle starts lit, so the assertion can only pass if `pulse` changes its state.
        helper.setBlock(new BlockPos(4, 1, 4), Blocks.CANDLE
                .defaultBlockState().setValue(BlockStateProperties.LIT, true));
        LumenMoth moth = mob(helper, ModEntities.LUMEN_MOTH.get(), 4.5, 2.5, 5.5);
        moth.setVariant(LumenMoth.Variant.VOID);
        // Unlike the ember test, this one goes through the periodic `pulse` rather than
        // `touchLights`.
        moth.pulse(helper.getLevel());
        helper.assertTrue(!helper.getLevel().getBlockState(helper.absolutePos(new BlockPos(4, 1, 4)))
                .getValue(BlockStateProperties.LIT),
                "void moth snuffs the candle");
        helper.succeed();
    }

    private static void paleNightVision(GameTestHelper helper) {
        ServerPlayer player = helper.makeMockServerPlayerInLevel();
        // `snapTo` takes world coordinates, so the relative point is converted first. The moth
        // ends up two blocks away along z.
        player.snapTo(helper.absoluteVec(new Vec3(6.5, 1, 6.5)));
        LumenMoth moth = mob(helper, ModEntities.LUMEN_MOTH.get(), 6.5, 2.5, 8.5);
        moth.setVariant(LumenMoth.Variant.PALE);
        // The `finally` block discards the mock player even when an assertion throws, so it does
        // not stay in the level. `succeed` is reached only after the check passes.
        helper.runAtTickTime(2, () -> {
            try {
                moth.pulse(helper.getLevel());
                helper.assertTrue(player.hasEffect(MobEffects.NIGHT_VISION),
                        "pale moth grants night vision");
            } finally {
                player.discard();
            }
            helper.succeed();
        });
    }

    // ---- The Silent Librarian ----

    /** The clerk walks off with real loot, shows it is carrying, and spills it when killed. */
    private static void clerkSteals(GameTestHelper helper) {
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        // The five diamonds are the only stack the player holds, so a successful steal has exactly
        // one stack it can take.
        player.getInventory().setItem(12, new ItemStack(Items.DIAMOND, 5));
        SilentLibrarian clerk = mob(helper, ModEntities.SILENT_LIBRARIAN.get(), 5.5, 1, 5.5);
        clerk.setVariant(SilentLibrarian.Variant.CLERK);
        helper.assertTrue(clerk.steal(player), "clerk takes a stack");
        helper.assertTrue(player.getInventory().getItem(12).isEmpty(), "the stack left the player's pack");
        helper.assertTrue(clerk.stolen().is(Items.DIAMOND)
                && clerk.stolen().getCount() == 5, "the clerk holds it");
        helper.assertTrue(clerk.visualFlag(), "the clerk shows it is carrying loot");
        // `succeedWhen` keeps polling until a diamond item entity appears inside the arena box,
        // which lets the death drop land on a later tick.
        clerk.kill(helper.getLevel());
        helper.succeedWhen(() -> helper.assertTrue(!helper.getLevel().getEntitiesOfClass(
                        ItemEntity.class, arena(helper),
                        e -> e.getItem().is(Items.DIAMOND)).isEmpty(),
                "killing the clerk drops the stolen stack"));
    }

    /** The Head Librarian rallies the others of its kind and grows taller. */
    private static void headRallies(GameTestHelper helper) {
        SilentLibrarian head = mob(helper, ModEntities.SILENT_LIBRARIAN.get(), 5.5, 1, 5.5);
        head.setVariant(SilentLibrarian.Variant.HEAD);
        // Two plain librarians, about 4.2 and 5.7 blocks from the Head, plus a pig that serves as
        // the target of the rally.
        SilentLibrarian a = mob(helper, ModEntities.SILENT_LIBRARIAN.get(), 2.5, 1, 2.5);
        SilentLibrarian b = mob(helper, ModEntities.SILENT_LIBRARIAN.get(), 9.5, 1, 9.5);
        Pig cause = mob(helper, EntityTypes.PIG, 7.5, 1, 3.5);
        helper.runAtTickTime(2, () -> {
            int answered = head.rally(cause);
            // Only two other librarians exist, so a count of 2 or more means both answered.
            helper.assertTrue(answered >= 2, "both librarians answer the Head Librarian, got " + answered);
            helper.assertTrue(a.isAngry() && b.isAngry(), "the called librarians are angry");
            // The default scale is 1.0, so this requires a visible increase of more than 10%.
            helper.assertTrue(head.getAttributeValue(Attributes.SCALE) > 1.1,
                    "the Head Librarian stands taller");
            helper.succeed();
        });
    }

    /** The censor vanishes when hit and leaves a blinding ink cloud behind. */
    private static void censorInk(GameTestHelper helper) {
        SilentLibrarian censor = mob(helper, ModEntities.SILENT_LIBRARIAN.get(), 5.5, 1, 5.5);
        censor.setVariant(SilentLibrarian.Variant.CENSOR);
        Pig pig = mob(helper, EntityTypes.PIG, 6.5, 1, 5.5);
        // The hit is a mob attack from the pig. Invisibility is checked right away, while the
        // cloud is polled afterwards.
        censor.hurtServer(helper.getLevel(),
                helper.getLevel().damageSources().mobAttack(pig), 2.0F);
        helper.assertTrue(censor.hasEffect(MobEffects.INVISIBILITY),
                "the censor vanishes into its ink");
        helper.succeedWhen(() -> helper.assertTrue(!helper.getLevel().getEntitiesOfClass(
                        AreaEffectCloud.class, arena(helper)).isEmpty(),
                "a blinding ink cloud is left behind"));
    }

    // ---- The Ink Golem ----

    /** The iron-bound golem cannot be knocked back and its stomp launches whoever is close. */
    private static void ironboundSlam(GameTestHelper helper) {
        InkGolem golem = mob(helper, ModEntities.INK_GOLEM.get(), 5.5, 1, 5.5);
        golem.setVariant(InkGolem.Variant.IRONBOUND);
        // The pig stands two blocks from the golem along x and is the only other entity in reach.
        Pig pig = mob(helper, EntityTypes.PIG, 7.5, 1, 5.5);
        float before = pig.getHealth();
        // In vanilla, knockback resistance tops out at 1.0, which means full immunity to
        // knockback.
        helper.assertTrue(golem.getAttributeValue(
                        Attributes.KNOCKBACK_RESISTANCE) >= 1.0,
                "iron-bound cannot be knocked back");
        helper.runAtTickTime(2, () -> {
            // `slam` returns the number of entities it struck. With only the pig nearby, the
            // expected value is 1.
            int hit = golem.slam(helper.getLevel());
            helper.assertTrue(hit == 1, "the slam hits the pig, hit " + hit);
            helper.assertTrue(pig.getHealth() < before, "the pig is hurt");
            helper.assertTrue(pig.getDeltaMovement().y > 0.5, "the pig is thrown up, dy="
                    + pig.getDeltaMovement().y);
            helper.succeed();
        });
    }

    /** A blotted golem bursts into inklings when it dies. */
    private static void blottedBrood(GameTestHelper helper) {
        InkGolem golem = mob(helper, ModEntities.INK_GOLEM.get(), 5.5, 1, 5.5);
        golem.setVariant(InkGolem.Variant.BLOTTED);
        // The golem dies at tick 2. Until then the poll below sees no inklings and keeps waiting.
        helper.runAtTickTime(2, () -> golem.kill(helper.getLevel()));
        helper.succeedWhen(() -> {
            int n = helper.getLevel().getEntitiesOfClass(Inkling.class, arena(helper)).size();
            // An exact count, so too many inklings fails just as too few does.
            helper.assertTrue(n == 3, "a blotted golem bursts into 3 inklings, found " + n);
        });
    }

    /** The ink puddle is a real hazard left on the floor. */
    private static void inkPuddle(GameTestHelper helper) {
        InkGolem golem = mob(helper, ModEntities.INK_GOLEM.get(), 5.5, 1, 5.5);
        // No variant is set, and `dropPuddle` is called directly. The returned cloud is checked
        // first, then the level is polled for it.
        AreaEffectCloud cloud = golem.dropPuddle(helper.getLevel());
        helper.assertTrue(cloud.getRadius() > 1.0F, "the puddle has a real radius");
        helper.succeedWhen(() -> helper.assertTrue(!helper.getLevel().getEntitiesOfClass(
                        AreaEffectCloud.class, arena(helper)).isEmpty(),
                "an ink puddle is on the floor"));
    }

    // ---- The Vault Ward ----

    /** The warden seals the chests near it, and they open once the warden dies. */
    private static void keysLock(GameTestHelper helper) {
        // The chest is about 4.5 blocks from the ward on each horizontal axis.
        BlockPos chest = new BlockPos(2, 1, 2);
        helper.setBlock(chest, Blocks.CHEST);
        VaultWard ward = mob(helper, ModEntities.VAULT_WARD.get(), 6.5, 2, 6.5);
        ward.setVariant(VaultWard.Variant.KEYS);
        helper.runAtTickTime(2, () -> {
            ServerLevel level = helper.getLevel();
            helper.assertTrue(VaultWard.isLocked(level, helper.absolutePos(chest)),
                    "the chest is sealed while the warden lives");
            helper.assertTrue(ward.lockedContainers(level).contains(helper.absolutePos(chest)),
                    "the warden lists the chest");
            // The kill happens only after both lock checks, and the check at tick 6 leaves four
            // ticks for death handling to release the chest.
            ward.kill(level);
        });
        helper.runAtTickTime(6, () -> {
            helper.assertTrue(!VaultWard.isLocked(helper.getLevel(), helper.absolutePos(chest)),
                    "the chest opens once the warden falls");
            helper.succeed();
        });
    }

    /** The bulwark's blocked projectile flies back at the shooter. */
    private static void bulwarkReflects(GameTestHelper helper) {
        VaultWard ward = mob(helper, ModEntities.VAULT_WARD.get(), 5.5, 2, 5.5);
        ward.setVariant(VaultWard.Variant.BULWARK);
        Pig thrower = mob(helper, EntityTypes.PIG, 9.5, 1, 5.5);
        // The snowball is spawned between the ward at x 5.5 and its thrower at x 9.5, and is owned
        // by the pig.
        Snowball ball = helper.spawn(EntityTypes.SNOWBALL, new Vec3(7.5, 2.5, 5.5));
        ball.setOwner(thrower);
        ball.setDeltaMovement(-0.8, 0, 0);          // flying toward the ward
        float health = ward.getHealth();
        // The damage source names the ball and the pig, so the ward sees it as a thrown
        // projectile. The ward must refuse it and report no damage taken.
        boolean hurt = ward.hurtServer(helper.getLevel(),
                helper.getLevel().damageSources().thrown(ball, thrower), 4.0F);
        helper.assertTrue(!hurt && ward.getHealth() == health, "the bulwark takes no damage from projectiles");
        helper.assertTrue(ball.getOwner() == ward, "the projectile now belongs to the ward");
        // The initial x velocity was −0.8. A value above 0.3 means it has reversed toward +x,
        // where the pig stands.
        helper.assertTrue(ball.getDeltaMovement().x > 0.3, "the projectile flies back toward its thrower, vx="
                + ball.getDeltaMovement().x);
        helper.succeed();
    }

    /** The sentinel links to a guardian, who is then shielded. */
    private static void sentinelLinks(GameTestHelper helper) {
        VaultWard ward = mob(helper, ModEntities.VAULT_WARD.get(), 3.5, 2, 3.5);
        ward.setVariant(VaultWard.Variant.SENTINEL);
        // The ally is a librarian standing 5 blocks off on both x and z from the sentinel, about
        // 7.1 blocks away.
        SilentLibrarian ally = mob(helper, ModEntities.SILENT_LIBRARIAN.get(), 8.5, 1, 8.5);
        helper.runAtTickTime(2, () -> {
            // `tickLink` returns the entity it linked to, so the test can compare it by identity.
            LivingEntity link = ward.tickLink(helper.getLevel());
            helper.assertTrue(link == ally, "the sentinel links to the librarian, got " + link);
            helper.assertTrue(ally.hasEffect(MobEffects.RESISTANCE),
                    "the linked guardian is shielded");
            helper.succeed();
        });
    }

    // ---- The Inkling ----

    /** The red swells, calms when backed off, and bursts to hurt and blind what is close. */
    private static void redBursts(GameTestHelper helper) {
        Inkling red = mob(helper, ModEntities.INKLING.get(), 5.5, 1, 5.5);
        red.setVariant(Inkling.Variant.RED);
        Pig pig = mob(helper, EntityTypes.PIG, 6.5, 1, 5.5);
        float before = pig.getHealth();
        helper.runAtTickTime(2, () -> {
            // Assuming the swell starts at 0, 29 single steps bring it to 29. The entity must
            // still be alive at that point, with `actionProgress` above 0.9.
            for (int i = 0; i < 29; i++) {
                red.swellBy(1);
            }
            helper.assertTrue(red.isAlive() && red.actionProgress(1.0F) > 0.9F,
                    "it swells before it bursts");
            // Going from 29 down by 5 gives the asserted 24.
            red.swellBy(-5);                               // backing off bleeds the swell away
            helper.assertTrue(red.swell() == 24,
                    "backing off calms it");
            // Six more steps reach 30. Together with the earlier check, this shows 29 does not
            // burst it but 30 does.
            for (int i = 0; i < 6; i++) {
                red.swellBy(1);                            // a player stayed close
            }
            helper.assertTrue(red.isRemoved(), "a full swell bursts it");
            // The pig stands one block away, so it should take both damage and blindness from the
            // burst.
            helper.assertTrue(pig.getHealth() < before && pig.hasEffect(MobEffects.BLINDNESS),
                    "the burst hurts and blinds what is close");
            helper.succeed();
        });
    }

    /** The black divides when struck down, and the pieces survive their parent. */
    private static void blackSplits(GameTestHelper helper) {
        Inkling black = mob(helper, ModEntities.INKLING.get(), 5.5, 1, 5.5);
        black.setVariant(Inkling.Variant.BLACK);
        helper.runAtTickTime(2, () -> black.kill(helper.getLevel()));
        helper.succeedWhen(() -> {
            // The `isAlive` filter keeps the dying parent from being counted while it is still in
            // the level.
            List<Inkling> drops = helper.getLevel().getEntitiesOfClass(Inkling.class,
                    arena(helper), LivingEntity::isAlive);
            helper.assertTrue(drops.size() == 2 && drops.stream().allMatch(Inkling::isSmall),
                    "a black inkling splits into two small ones, got " + drops.size());
        });
    }

    /** The gold leaves lumen dust when it goes. */
    private static void goldDropsDust(GameTestHelper helper) {
        Inkling gold = mob(helper, ModEntities.INKLING.get(), 5.5, 1, 5.5);
        gold.setVariant(Inkling.Variant.GOLD);
        helper.runAtTickTime(2, () -> gold.kill(helper.getLevel()));
        // Polls until a lumen dust item entity appears in the arena.
        helper.succeedWhen(() -> helper.assertTrue(!helper.getLevel().getEntitiesOfClass(
                        ItemEntity.class, arena(helper),
                        e -> e.getItem().is(ModItems.LUMEN_DUST.get())).isEmpty(),
                "a gilded inkling leaves lumen dust"));
    }

    /** A survival player close to a librarian angers it and becomes its target. */
    private static void noticesIntruder(GameTestHelper helper) {
        // Uses `helper.spawn` directly instead of `mob`, so AI stays on. Noticing the player is
        // left entirely to the librarian's own goals.
        SilentLibrarian keeper = helper.spawn(ModEntities.SILENT_LIBRARIAN.get(), new Vec3(2.5, 1, 2.5));
        keeper.setVariant(SilentLibrarian.Variant.SHUSHER);
        // The player starts 6 blocks from the librarian along z.
        ServerPlayer player = VariantMonsterGameTests.survivalPlayer(helper, 2.5, 1, 8.5);
        // Waits 30 ticks so the librarian's goals have time to run. The `finally` block discards
        // the player even when an assertion fails.
        helper.runAtTickTime(30, () -> {
            try {
                helper.assertTrue(keeper.isAngry(), "the librarian is angry at the intruder");
                helper.assertTrue(keeper.getTarget() == player, "it targets the intruder, got "
                        + keeper.getTarget());
            } finally {
                player.discard();
            }
            helper.succeed();
        });
    }
}

/*
 * Declares the mod's entity types on a deferred register. For every monster made through creature,
 * it also keeps the base health, in insertion order. attributes and spawnRules walk that same map,
 * so each creature gets monster attributes and a spawn placement, while the bolt, registered
 * directly, gets neither. Both methods call get on the suppliers, so they may run only after
 * ENTITY_TYPES has been registered; before that, each entry throws IllegalStateException.
 */
package com.pridatra.arcane.registry;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.entity.*;
import com.pridatra.arcane.platform.registry.DeferredRegister;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;

/** The Library's creatures: their types, attributes and spawn rules. */
public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, ArcaneMod.MOD_ID);
    /** Each creature and its max health before its variant's bonus. */
    private static final Map<Supplier<? extends EntityType<? extends Monster>>, Integer> HEALTH = new LinkedHashMap<>();

    public static final Supplier<EntityType<LumenMoth>> LUMEN_MOTH = creature("lumen_moth", LumenMoth::new, 6);
    public static final Supplier<EntityType<SilentLibrarian>> SILENT_LIBRARIAN =
            creature("silent_librarian", SilentLibrarian::new, 24);
    public static final Supplier<EntityType<InkGolem>> INK_GOLEM = creature("ink_golem", InkGolem::new, 60);
    public static final Supplier<EntityType<VaultWard>> VAULT_WARD = creature("vault_ward", VaultWard::new, 40);
    public static final Supplier<EntityType<Inkling>> INKLING = creature("inkling", Inkling::new, 8);
    public static final Supplier<EntityType<Archivist>> ARCHIVIST = creature("archivist", Archivist::new, 300);
    /**
     * It goes through register rather than creature, so it is left out of HEALTH.
     */
    public static final Supplier<EntityType<Archivist.ArcaneBolt>> ARCANE_BOLT =
            register("arcane_bolt", Archivist.ArcaneBolt::new, MobCategory.MISC);
    public static final Supplier<EntityType<VariantMonsters.PageWraith>> PAGE_WRAITH =
            creature("page_wraith", VariantMonsters.PageWraith::new, 14);
    public static final Supplier<EntityType<VariantMonsters.TomeMimic>> TOME_MIMIC =
            creature("tome_mimic", VariantMonsters.TomeMimic::new, 20);
    public static final Supplier<EntityType<VariantMonsters.Bookwyrm>> BOOKWYRM =
            creature("bookwyrm", VariantMonsters.Bookwyrm::new, 16);
    public static final Supplier<EntityType<VariantMonsters.QuillStalker>> QUILL_STALKER =
            creature("quill_stalker", VariantMonsters.QuillStalker::new, 18);
    public static final Supplier<EntityType<BookendGargoyle>> BOOKEND_GARGOYLE =
            creature("bookend_gargoyle", BookendGargoyle::new, 30);

    private ModEntities() {
    }

    private static <T extends Entity> Supplier<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory,
            MobCategory category) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, category)
                .build(ResourceKey.create(Registries.ENTITY_TYPE, ArcaneMod.id(name))));
    }

    /**
     * Registers the type in MONSTER and records its health; the map key is the same supplier that
     * is returned, so the later get resolves the built type.
     */
    private static <T extends Monster> Supplier<EntityType<T>> creature(String name,
            EntityType.EntityFactory<T> factory, int health) {
        Supplier<EntityType<T>> type = register(name, factory, MobCategory.MONSTER);
        HEALTH.put(type, health);
        return type;
    }

    public static void attributes(BiConsumer<EntityType<? extends LivingEntity>, AttributeSupplier> sink) {
        // Every creature gets the vanilla monster attributes plus its own max health and a
        // movement speed of 0.25; the Archivist's entry, for example, gives 300 max health.
        HEALTH.forEach((type, health) -> sink.accept(type.get(), Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, health).add(Attributes.MOVEMENT_SPEED, 0.25).build()));
    }

    /** Every creature spawns on the ground, whatever the light: the Library is lamplit. */
    public static void spawnRules(SpawnRules rules) {
        // The predicate accepts every position and reason, so placement is limited only by
        // ON_GROUND and the heightmap.
        HEALTH.keySet().forEach(type -> rules.set(type.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, level, reason, pos, random) -> true));
    }

    /**
     * A sink for one spawn placement; the generic method ties the predicate's type to the entity
     * type it is set for.
     */
    public interface SpawnRules {
        <T extends Mob> void set(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
                SpawnPlacements.SpawnPredicate<T> predicate);
    }
}

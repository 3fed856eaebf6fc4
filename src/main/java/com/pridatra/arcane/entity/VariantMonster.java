/*
 * Base for the Library's variant creatures. The variant is a synced index into the enum array
 * given at construction, and a picker rolls it at spawn, from the creature's zone in the Library
 * dimension or from an outside zone elsewhere. setVariantFresh then scales health and attack from
 * values captured at construction. The index is saved under "Variant", and a second synced boolean
 * is left for each subclass to show its own state.
 */
package com.pridatra.arcane.entity;

import com.pridatra.arcane.portal.PortalTravel;
import com.pridatra.arcane.worldgen.LibraryChunkGenerator;

import java.util.*;
import java.util.function.BiFunction;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

/** A Library creature in variants, rolled by the zone it spawns in; later ones are tougher. */
public abstract class VariantMonster<V extends Enum<V>> extends Monster {
    private static final EntityDataAccessor<Integer> DATA_VARIANT =
            SynchedEntityData.defineId(VariantMonster.class, EntityDataSerializers.INT);
    /** A state each creature shows its own way: carrying loot, statue. */
    private static final EntityDataAccessor<Boolean> DATA_FLAG =
            SynchedEntityData.defineId(VariantMonster.class, EntityDataSerializers.BOOLEAN);

    private final V[] variants;
    private final BiFunction<CreatureZones, RandomSource, V> picker;
    /**
     * Read once, after the superclass has built the attributes, so later rescaling starts from the
     * type's own values and never compounds.
     */
    private final double baseHealth = getAttributeValue(Attributes.MAX_HEALTH);
    private final double baseAttack = getAttributeValue(Attributes.ATTACK_DAMAGE);

    protected VariantMonster(EntityType<? extends VariantMonster<V>> type, Level level, V[] variants,
            BiFunction<CreatureZones, RandomSource, V> picker) {
        super(type, level);
        this.variants = variants;
        this.picker = picker;
    }

    /** Its variants from index 2 on roll only in the Restricted Section. */
    protected VariantMonster(EntityType<? extends VariantMonster<V>> type, Level level, V[] variants) {
        // Outside the Restricted Section, nextInt(2) limits the roll to indices 0 and 1, so the
        // array needs at least two entries; inside, a three-variant enum gives each a third.
        this(type, level, variants,
                (zones, random) -> variants[random.nextInt(zones.restricted() ? variants.length : 2)]);
    }

    @Override protected void registerGoals() {
        goalSelector.addGoal(1, new MeleeAttackGoal(this, 1, false));
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true) {
            // hunts() is asked each time the goal checks whether to start, so a subclass can
            // switch hunting on and off with its state.
            @Override public boolean canUse() {
                return hunts() && super.canUse();
            }
        });
    }

    /** Whether it goes after players unprovoked. */
    protected boolean hunts() {
        return true;
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // New creatures start as variant 0 with the flag off until a variant is set.
        builder.define(DATA_VARIANT, 0).define(DATA_FLAG, false);
    }

    @Override protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putInt("Variant", variant().ordinal());
    }

    @Override protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A missing tag reads as 0, and the index is set directly without rescaling attributes or
        // refilling health.
        entityData.set(DATA_VARIANT, input.getIntOr("Variant", 0));
    }

    /** The names in the lang keys and the {@code entities/<type>/<variant>} loot tables. */
    public String[] variantNames() {
        // Lower-cased enum names in ordinal order, so GRANITE becomes granite.
        return Arrays.stream(variants).map(v -> v.name().toLowerCase(Locale.ROOT)).toArray(String[]::new);
    }

    public String typeName() {
        return BuiltInRegistries.ENTITY_TYPE.getKey(getType()).getPath();
    }

    public String variantName() {
        return variantNames()[variant().ordinal()];
    }

    public V variant() {
        return variants[entityData.get(DATA_VARIANT)];
    }

    public void setVariant(V variant) {
        setVariantFresh(variant.ordinal());
    }

    /** Becomes variant {@code index} as if just spawned: max health and attack grow by half per index. */
    public void setVariantFresh(int index) {
        entityData.set(DATA_VARIANT, index);
        // For a base of 20 health, index 1 gives 30 and index 2 gives 40; health is then refilled
        // to the new maximum.
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(baseHealth * (1 + index / 2.0));
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(baseAttack * (1 + index / 2.0));
        setHealth(getMaxHealth());
    }

    public boolean visualFlag() {
        return entityData.get(DATA_FLAG);
    }

    protected void setVisualFlag(boolean flag) {
        entityData.set(DATA_FLAG, flag);
    }

    /** The other entities of {@code type} within {@code reach} blocks. */
    protected <T extends Entity> List<T> near(Class<T> type, double reach) {
        // The box is grown by reach on every side, and the creature itself is left out.
        return level().getEntitiesOfClass(type, getBoundingBox().inflate(reach), e -> e != this);
    }

    protected AreaEffectCloud cloud(ServerLevel level, Holder<MobEffect> effect, float radius) {
        AreaEffectCloud cloud = new AreaEffectCloud(level, getX(), getY(), getZ());
        cloud.setRadius(radius);
        // The cloud lasts 100 ticks and gives the effect for 60 ticks to those it touches.
        cloud.setDuration(100);
        cloud.addEffect(new MobEffectInstance(effect, 60));
        level.addFreshEntity(cloud);
        return cloud;
    }

    /** The variant it would roll in {@code zone}, which holds no position in its room. */
    public int pickVariantFor(VariantMonsters.Zone zone, RandomSource random) {
        // Local position 0, 0 is passed in place of a real spot in the room.
        return picker.apply(new CreatureZones(zone.library(), zone.restricted(), zone.kind(), 0, 0), random).ordinal();
    }

    @Override public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
            EntitySpawnReason reason, SpawnGroupData data) {
        ServerLevel server = level.getLevel();
        BlockPos pos = blockPosition();
        // Only the Library dimension gets a real zone, built from the fixed generator seed and the
        // block's x and z; elsewhere the zone is outside with no room kind. The variant is set
        // before the superclass finishes the spawn.
        setVariant(picker.apply(server.dimension().equals(PortalTravel.LIBRARY)
                ? CreatureZones.of(LibraryChunkGenerator.SEED, pos.getX(), pos.getZ())
                : new CreatureZones(false, false, null, 0, 0), random));
        return super.finalizeSpawn(level, difficulty, reason, data);
    }
}

/*
 * Registers, under the "arcane" namespace, the codecs for the library chunk generator and the
 * dry-land structure type; DryLandStructure.type() reads DRY_LAND back.
 */
package com.pridatra.arcane.registry;

import com.mojang.serialization.MapCodec;
import com.pridatra.arcane.platform.registry.DeferredRegister;
import com.pridatra.arcane.worldgen.DryLandStructure;
import com.pridatra.arcane.worldgen.LibraryChunkGenerator;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.StructureType;

/** Deferred registration for the Arcane worldgen types. */
public final class ModWorldgen {

    /**
     * Chunk generator entries are codecs, not generator instances.
     */
    private static final DeferredRegister<MapCodec<? extends ChunkGenerator>> GENERATORS =
            DeferredRegister.create(Registries.CHUNK_GENERATOR, "arcane");

    public static final Supplier<MapCodec<LibraryChunkGenerator>> LIBRARY =
            GENERATORS.register("library", () -> LibraryChunkGenerator.CODEC);

    private static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.STRUCTURE_TYPE, "arcane");

    /**
     * The outer lambda supplies the entry; the inner lambda is the StructureType itself, whose
     * single method returns DryLandStructure.CODEC.
     */
    public static final Supplier<StructureType<DryLandStructure>> DRY_LAND =
            STRUCTURE_TYPES.register("dry_land", () -> () -> DryLandStructure.CODEC);

    private ModWorldgen() {
    }
}

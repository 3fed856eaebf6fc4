package com.pridatra.arcane.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.pridatra.arcane.registry.ModWorldgen;

import java.util.Optional;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

/**
 * A structure restricted to dry ground: it samples a grid of columns around the chunk origin and
 * places nothing if any of them holds water, i.e. its surface heightmap differs from its ocean-floor
 * heightmap. Otherwise it defers to the wrapped jigsaw.
 */
public final class DryLandStructure extends Structure {

    /**
     * "jigsaw" is a full nested jigsaw object; "footprint" must lie in 0..64 and defaults to 16
     * when absent.
     */
    public static final MapCodec<DryLandStructure> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            JigsawStructure.CODEC.codec().fieldOf("jigsaw").forGetter(s -> s.jigsaw),
            Codec.intRange(0, 64).optionalFieldOf("footprint", 16).forGetter(s -> s.footprint))
            .apply(i, DryLandStructure::new));

    /** Spacing of the footprint samples, in blocks. */
    private static final int STEP = 8;

    private final JigsawStructure jigsaw;
    private final int footprint;

    private DryLandStructure(final JigsawStructure jigsaw, final int footprint) {
        // Settings are copied from the wrapped jigsaw, so biomes, decoration step and terrain
        // adaptation match what it would use alone.
        super(new StructureSettings(jigsaw.biomes(), jigsaw.spawnOverrides(), jigsaw.step(),
                jigsaw.terrainAdaptation()));
        this.jigsaw = jigsaw;
        this.footprint = footprint;
    }

    @Override
    protected Optional<GenerationStub> findGenerationPoint(final GenerationContext context) {
        // Samples are offset from the chunk's minimum corner, not its centre.
        final int x0 = context.chunkPos().getMinBlockX();
        final int z0 = context.chunkPos().getMinBlockZ();
        // Reject the whole structure if any column in the footprint is under water: it must land on
        // uniformly dry ground, not straddle the shore.
        for (int dx = -this.footprint; dx <= this.footprint; dx += STEP) {
            // With footprint 16 each axis takes -16, -8, 0, 8, 16: 25 columns, two heightmap
            // queries each. Footprint 0 checks only the corner, and 12 gives -12, -4, 4, 12, which
            // skips it.
            for (int dz = -this.footprint; dz <= this.footprint; dz += STEP) {
                if (wet(context, x0 + dx, z0 + dz)) {
                    return Optional.empty();
                }
            }
        }
        // The dry check only gates placement; position and pieces come from the jigsaw unchanged.
        return this.jigsaw.findGenerationPoint(context);
    }

    /**
     * True if the column at {@code (x, z)} holds water — its surface heightmap differs from its
     * ocean-floor heightmap — so the structure must not spawn there.
     */
    static boolean wet(final GenerationContext context, final int x, final int z) {
        final ChunkGenerator generator = context.chunkGenerator();
        final int surface = generator.getFirstFreeHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG,
                context.heightAccessor(), context.randomState());
        final int ground = generator.getFirstFreeHeight(x, z, Heightmap.Types.OCEAN_FLOOR_WG,
                context.heightAccessor(), context.randomState());
        return surface != ground;
    }

    @Override
    public StructureType<?> type() {
        return ModWorldgen.DRY_LAND.get();
    }
}

/*
 * A chunk generator that fills each chunk with one Library room and nothing else. For every chunk
 * it asks LibraryLayout, seeded with the fixed SEED, for that chunk's cell. It then lays brick
 * floor and ceiling across the whole cell, raises bookshelf walls on the west and north edges, and
 * places a chest at the centre. The chest's loot table follows the room's kind and section. The
 * biome comes from the codec and is the same everywhere.
 */
package com.pridatra.arcane.worldgen;

import com.mojang.serialization.MapCodec;
import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.registry.ModBlocks;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.blending.Blender;

/** Builds the Library, a {@link LibraryLayout} room per chunk: floor, ceiling, shelf walls and a chest. */
public final class LibraryChunkGenerator extends ChunkGenerator {
    public static final MapCodec<LibraryChunkGenerator> CODEC =
            Biome.CODEC.fieldOf("biome").xmap(LibraryChunkGenerator::new, g -> g.biome);

    /** One Library, the same in every world. */
    public static final long SEED = 0x11B7A7L;
    /**
     * PortalTravel lands arrivals at FLOOR + 1, standing on the floor bricks.
     */
    public static final int FLOOR = 64;
    private static final int HEIGHT = 8;

    private final Holder<Biome> biome;

    private LibraryChunkGenerator(Holder<Biome> biome) {
        super(new FixedBiomeSource(biome));
        this.biome = biome;
    }

    @Override
    protected MapCodec<? extends ChunkGenerator> codec() {
        return CODEC;
    }

    @Override
    public CompletableFuture<ChunkAccess> fillFromNoise(Blender blender, RandomState randomState,
            StructureManager structureManager, ChunkAccess chunk) {
        LibraryLayout.Cell cell = new LibraryLayout(SEED).cell(chunk.getPos().x(), chunk.getPos().z());
        BlockPos origin = new BlockPos(cell.originX(), FLOOR, cell.originZ());
        for (int x = 0; x < LibraryLayout.CELL; x++) {
            for (int z = 0; z < LibraryLayout.CELL; z++) {
                // West and north walls of shelves, each with a 2 by 3 doorway; the neighbours wall the rest.
                int along = x == 0 ? z : x;
                // y 0 and y HEIGHT are floor and ceiling, and the wall gap is y 1 to 3 where along
                // is 7 or 8; for example, at x 0, z 7 the block at y 2 stays air, while at y 4 it
                // is a shelf.
                for (int y = 0; y <= HEIGHT; y++) {
                    if (y % HEIGHT == 0) {
                        chunk.setBlockState(origin.offset(x, y, z), ModBlocks.INSCRIBED_BRICKS.get().defaultBlockState());
                    } else if ((x == 0 || z == 0) && (y > 3 || along < 7 || along > 8)) {
                        chunk.setBlockState(origin.offset(x, y, z), Blocks.BOOKSHELF.defaultBlockState());
                    }
                }
            }
        }
        BlockPos pos = origin.offset(8, 1, 8);
        chunk.setBlockState(pos, Blocks.CHEST.defaultBlockState());
        ChestBlockEntity chest = new ChestBlockEntity(pos, Blocks.CHEST.defaultBlockState());
        // Restricted rooms but stacks, that is studies and vaults, have tables of their own.
        String table = (cell.restricted() && cell.kind() != LibraryLayout.Kind.STACKS ? "restricted_" : "")
                + cell.kind().name().toLowerCase(Locale.ROOT);
        chest.setLootTable(ResourceKey.create(Registries.LOOT_TABLE, ArcaneMod.id("chests/" + table)));
        chunk.setBlockEntity(chest);
        return CompletableFuture.completedFuture(chunk);
    }

    /** Nothing stands above the roof, and there is no water. */
    @Override
    public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor heightAccessor,
            RandomState randomState) {
        // With FLOOR 64 and HEIGHT 8 this is 73, one block above the ceiling.
        return FLOOR + HEIGHT + 1;
    }
}

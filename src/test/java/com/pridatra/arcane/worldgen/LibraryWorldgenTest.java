package com.pridatra.arcane.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.serialization.*;
import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.registry.ModBlocks;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.Structure.GenerationContext;

import org.junit.jupiter.api.Test;

class LibraryWorldgenTest {
    static {
        ModBlocks.BLOCKS.registerAll((id, block) -> Registry.register(BuiltInRegistries.BLOCK, id, block));
    }

    static JsonElement json(String path) {
        return JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("data/arcane/" + path)));
    }

    static ChunkGenerator library() {
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME, Lifecycle.stable());
        Registry.register(biomes, ArcaneMod.id("library"), new Biome());
        var ops = RegistryOps.create(JsonOps.INSTANCE, new RegistryAccess.ImmutableRegistryAccess(List.of(biomes)));
        return LibraryChunkGenerator.CODEC.codec().parse(ops, json("dimension/library.json").getAsJsonObject().get("generator")).getOrThrow();
    }

    @Test
    void aVaultCellGetsItsVaultChest() {
        var layout = new LibraryLayout(LibraryChunkGenerator.SEED);
        int x = 1;
        while (layout.cell(x, 0).kind() != LibraryLayout.Kind.VAULT) {
            x++;
        }
        ChunkAccess chunk = new ChunkAccess(new ChunkPos(x, 0)) { };
        library().fillFromNoise(null, null, null, chunk).join();
        assertEquals(ArcaneMod.id(layout.cell(x, 0).restricted() ? "chests/restricted_vault" : "chests/vault"),
                ((ChestBlockEntity) chunk.getBlockEntity(new BlockPos(x * 16 + 8, LibraryChunkGenerator.FLOOR + 1, 8))).getLootTable().identifier());
    }

    @Test
    void theTowerStandsOnlyOnDryLand() {
        var tower = DryLandStructure.CODEC.codec().parse(JsonOps.INSTANCE, json("worldgen/structure/ruined_librarian_tower.json")).getOrThrow();
        assertTrue(tower.findGenerationPoint(new GenerationContext(library(), null, new ChunkPos(0, 0), null)).isPresent());
        // Water 16 blocks out: inside the footprint.
        ChunkGenerator shore = new ChunkGenerator(null) {
            @Override public int getBaseHeight(int x, int z, Heightmap.Types t, LevelHeightAccessor h, RandomState r) {
                return x >= 16 && t == Heightmap.Types.WORLD_SURFACE_WG ? 70 : 64;
            }
        };
        assertTrue(tower.findGenerationPoint(new GenerationContext(shore, null, new ChunkPos(0, 0), null)).isEmpty());
    }
}

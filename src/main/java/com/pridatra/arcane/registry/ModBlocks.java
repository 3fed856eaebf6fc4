package com.pridatra.arcane.registry;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.lectern.Workstation;
import com.pridatra.arcane.platform.registry.DeferredRegister;
import com.pridatra.arcane.portal.LibraryPortalBlock;

import java.util.function.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** The mod's blocks, each as hard, loud and bright as the vanilla block it copies. */
public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, ArcaneMod.MOD_ID);
    public static final Supplier<Block> ARCANE_LECTERN =
            register("arcane_lectern", Blocks.BOOKSHELF, p -> new Workstation(p, ModMenus.LECTERN));
    /** It stands on legs, so it must not hide its neighbours' faces. */
    public static final Supplier<Block> DECONSTRUCTION_TABLE = register("deconstruction_table", Blocks.BOOKSHELF,
            p -> new Workstation(p.noOcclusion(), ModMenus.DECONSTRUCTION));
    public static final Supplier<Block> INSCRIBED_BRICKS = register("inscribed_bricks", Blocks.STONE, Block::new);
    public static final Supplier<Block> CHISELED_INSCRIBED_BRICKS = register("chiseled_inscribed_bricks", Blocks.STONE, Block::new);
    public static final Supplier<Block> LUMEN_LANTERN = register("lumen_lantern", Blocks.LANTERN, Block::new);
    public static final Supplier<Block> KNOWLEDGE_SHELF = register("knowledge_shelf", Blocks.BOOKSHELF, Block::new);
    /** Brushing it gives up its loot and leaves a bookshelf. */
    public static final Supplier<Block> SUSPICIOUS_BOOKSHELF = register("suspicious_bookshelf", Blocks.BOOKSHELF,
            p -> new BrushableBlock(Blocks.BOOKSHELF, SoundEvents.BRUSH_GENERIC, SoundEvents.BOOK_PAGE_TURN, p));
    public static final Supplier<Block> LUMEN_CRYSTAL = register("lumen_crystal", Blocks.GLOWSTONE, Block::new);
    /** The lit inside of a portal frame, so it has no item. */
    public static final Supplier<Block> LIBRARY_PORTAL =
            register("library_portal", Blocks.GLOWSTONE, p -> new LibraryPortalBlock(p.noOcclusion()));

    private ModBlocks() {
    }

    private static Supplier<Block> register(String name, Block like, Function<Properties, Block> factory) {
        return BLOCKS.register(name,
                () -> factory.apply(Properties.ofFullCopy(like).setId(ResourceKey.create(Registries.BLOCK, ArcaneMod.id(name)))));
    }
}

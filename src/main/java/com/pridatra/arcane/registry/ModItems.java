/*
 * Declares the mod's items on one deferred register and its creative tab on another. The field
 * initializers first queue the tomes, materials, codex and portal book. The static block then adds
 * a block item for every queued block except the portal, and a tab that lists every item but the
 * tomes. Each block-item factory calls get on its block entry only when it is built, so ITEMS must
 * be registered after ModBlocks.BLOCKS.
 */
package com.pridatra.arcane.registry;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.item.TomeItem;
import com.pridatra.arcane.logic.Mastery;
import com.pridatra.arcane.platform.ArcanePlatform;
import com.pridatra.arcane.platform.registry.DeferredRegister;
import com.pridatra.arcane.portal.BookOfPortalsItem;

import java.util.function.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

/** The mod's items, the block items and the creative tab. */
public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, ArcaneMod.MOD_ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ArcaneMod.MOD_ID);
    public static final Supplier<TomeItem> TOME_GLIMPSED = register("tome_glimpsed", p -> new TomeItem(Mastery.GLIMPSED, p));
    public static final Supplier<TomeItem> TOME_STUDIED = register("tome_studied", p -> new TomeItem(Mastery.STUDIED, p));
    public static final Supplier<TomeItem> TOME_MASTERED = register("tome_mastered", p -> new TomeItem(Mastery.MASTERED, p));
    public static final Supplier<Item> LUMEN_DUST = register("lumen_dust", Item::new);
    public static final Supplier<Item> INK_VIAL = register("ink_vial", Item::new);
    public static final Supplier<Item> QUILL_OF_INSIGHT = register("quill_of_insight", Item::new);
    /** Opens the codex, a client screen. */
    public static final Supplier<Item> CODEX = register("codex", p -> new Item(p) {
        @Override public InteractionResult use(Level level, Player player, InteractionHand hand) {
            // The codex hook runs only on the client, but both sides report SUCCESS, so the use
            // counts as handled.
            if (level.isClientSide()) ArcaneMod.openCodex.run();
            return InteractionResult.SUCCESS;
        }
    });
    public static final Supplier<Item> BOOK_OF_PORTALS = register("book_of_portals", BookOfPortalsItem::new);

    static {
        for (var block : ModBlocks.BLOCKS.getEntries()) {
            // Entries are compared by identity; this works because the ModBlocks field holds the
            // very entry the register returned.
            if (block != ModBlocks.LIBRARY_PORTAL)
                register(block.getId().getPath(), p -> new BlockItem(block.get(), p.useBlockDescriptionPrefix()));
        }
        // Tomes are left out: one means something only with the enchantment loot gives it.
        TABS.register("arcane", () -> ArcanePlatform.get().tabBuilder().title(Component.translatable("itemGroup.arcane"))
                .displayItems((parameters, output) -> ITEMS.getEntries().forEach(e -> {
                    // The list is read each time the tab is filled, which happens after
                    // registration, so get returns built items here.
                    if (!(e.get() instanceof TomeItem)) output.accept(e.get());
                })).build());
    }

    private ModItems() {
    }

    private static <T extends Item> Supplier<T> register(String name, Function<Item.Properties, T> factory) {
        // The key is set on the properties before the factory runs, so every item is built with
        // its own id.
        return ITEMS.register(name, () -> factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ArcaneMod.id(name)))));
    }
}

/*
 * A loot function that stores one randomly chosen enchantment's id in a tome stack's
 * tome-enchantment component. The JSON category picks the pool: candidates filters the live
 * enchantment registry through categoryOf, and apply draws from that pool with equal chance, or
 * yields an empty stack when nothing qualifies. The static block queues the type on TYPES as
 * random_tome, so this class must be loaded before that register is handed its registry.
 */
package com.pridatra.arcane.loot;

import com.mojang.serialization.*;
import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.platform.registry.DeferredRegister;
import com.pridatra.arcane.registry.ModComponents;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/** {@code {"function":"arcane:random_tome","category":"common"}}: a random enchantment of the category. */
public record RandomTomeFunction(Category category) implements LootItemFunction {
    public static final DeferredRegister<MapCodec<? extends LootItemFunction>> TYPES =
            DeferredRegister.create(Registries.LOOT_FUNCTION_TYPE, ArcaneMod.MOD_ID);
    /**
     * The category is written in lower case and read by upper-casing it and looking it up by enum
     * name, so "rare" and "RARE" both give RARE; a name outside the enum makes valueOf throw.
     */
    public static final MapCodec<RandomTomeFunction> CODEC = Codec.STRING.xmap(s -> Category.valueOf(s.toUpperCase(Locale.ROOT)),
            (Category c) -> c.name().toLowerCase(Locale.ROOT)).fieldOf("category").xmap(RandomTomeFunction::new, RandomTomeFunction::category);

    static {
        TYPES.register("random_tome", () -> CODEC);
    }

    /** How rare a tome is. */
    public enum Category { COMMON, UNCOMMON, RARE }

    /** Vanilla's enchantments count only through the tags arcane:tomes/&lt;category&gt;, the rest by rule. */
    public static List<Holder.Reference<Enchantment>> candidates(Registry<Enchantment> registry, Category category) {
        return registry.listElements().filter(ref -> categoryOf(ref) == category).toList();
    }

    /** Its one category, or null for none. */
    private static Category categoryOf(Holder.Reference<Enchantment> ref) {
        if (ref.is(EnchantmentTags.CURSE)) return null;
        for (Category c : Category.values()) {
            // Tags are checked in enum order, so an enchantment tagged both common and rare counts
            // as COMMON.
            if (ref.is(TagKey.create(Registries.ENCHANTMENT, ArcaneMod.id("tomes/" + c.name().toLowerCase(Locale.ROOT))))) return c;
        }
        if (ref.key().identifier().getNamespace().equals("minecraft")) return null;
        if (ref.is(EnchantmentTags.TREASURE)) return Category.RARE;
        // For example, an untagged, non-treasure enchantment from another namespace with weight 5
        // is COMMON, and with weight 2 it is UNCOMMON.
        return ref.value().getWeight() >= 5 ? Category.COMMON : Category.UNCOMMON;
    }

    @Override public ItemStack apply(ItemStack stack, LootContext context) {
        var pool = candidates(context.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT), category);
        // Better no tome than a tome of nothing.
        if (pool.isEmpty()) return ItemStack.EMPTY;
        stack.set(ModComponents.TOME_ENCHANTMENT.get(), pool.get(context.getRandom().nextInt(pool.size())).key().identifier());
        return stack;
    }

    @Override public MapCodec<? extends LootItemFunction> codec() {
        return CODEC;
    }
}

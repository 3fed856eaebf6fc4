package com.pridatra.arcane.lectern;

import com.pridatra.arcane.knowledge.Knowledge;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

/** What the Arcane Lectern can inscribe on an item for what a player knows. */
public final class LecternOptions {
    private LecternOptions() {
    }

    /** An enchantment at the level its mastery gives, up to its maximum. */
    public record Option(Identifier id, Holder<Enchantment> enchantment, int level) {
    }

    /** The known enchantments the item takes, in registry order, which client and server share. */
    public static List<Option> compute(RegistryAccess registries, ItemStack stack, Knowledge knowledge) {
        List<Option> options = new ArrayList<>();
        registries.lookupOrThrow(Registries.ENCHANTMENT).listElements().forEach(ref -> {
            var mastery = knowledge.tiers().get(ref.key().identifier());
            if (mastery != null && ref.value().canEnchant(stack)) options.add(new Option(ref.key().identifier(), ref,
                    Math.min(mastery.ordinal() + 1, ref.value().getMaxLevel())));
        });
        return options;
    }
}

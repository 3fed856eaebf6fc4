package com.pridatra.arcane.item;

import com.pridatra.arcane.knowledge.Knowledge;
import com.pridatra.arcane.logic.Mastery;
import com.pridatra.arcane.platform.ArcanePlatform;
import com.pridatra.arcane.registry.ModComponents;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

/** A tome of one mastery; reading it teaches the enchantment its stack names. */
public final class TomeItem extends Item {
    private final Mastery mastery;

    public TomeItem(Mastery mastery, Properties properties) {
        super(properties);
        this.mastery = mastery;
    }

    public static ItemStack create(Item tome, Identifier enchantment) {
        ItemStack stack = new ItemStack(tome);
        stack.set(ModComponents.TOME_ENCHANTMENT.get(), enchantment);
        return stack;
    }

    /** By language key, so an untranslated (datapack) enchantment shows the key, never a blank. */
    private static Component name(Identifier enchantment) {
        return Component.translatable(enchantment.toLanguageKey("enchantment"));
    }

    /** All tiers share "Tome of %s". */
    @Override public String getDescriptionId() {
        return "item.arcane.tome";
    }

    @Override public Component getName(ItemStack stack) {
        Identifier enchantment = stack.get(ModComponents.TOME_ENCHANTMENT.get());
        return enchantment == null ? super.getName(stack) : Component.translatable(getDescriptionId(), name(enchantment));
    }

    @Override public InteractionResult use(Level level, Player player, InteractionHand hand) {
        Identifier enchantment = player.getItemInHand(hand).get(ModComponents.TOME_ENCHANTMENT.get());
        Knowledge known = ArcanePlatform.get().knowledge(player);
        // with() returns the same knowledge when the tome teaches nothing new.
        if (enchantment != null && !level.isClientSide() && known.with(enchantment, mastery) != known) {
            ArcanePlatform.get().setKnowledge(player, known.with(enchantment, mastery));
            player.displayClientMessage(
                    Component.translatable("message.arcane.tome.learned", name(enchantment), mastery.displayName()), false);
        }
        return InteractionResult.SUCCESS;
    }
}

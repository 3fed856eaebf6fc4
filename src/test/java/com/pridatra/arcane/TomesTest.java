package com.pridatra.arcane;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.*;
import com.pridatra.arcane.item.TomeItem;
import com.pridatra.arcane.lectern.Workstation;
import com.pridatra.arcane.logic.Mastery;
import com.pridatra.arcane.loot.RandomTomeFunction;
import com.pridatra.arcane.neoforge.NeoForgeAttachments;
import com.pridatra.arcane.platform.ArcanePlatform;
import com.pridatra.arcane.platform.registry.DeferredRegister;
import com.pridatra.arcane.registry.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

class TomesTest {
    static final MappedRegistry<Enchantment> ENCHANTMENTS = new MappedRegistry<>(Registries.ENCHANTMENT, Lifecycle.stable());
    static final ServerLevel LEVEL = new ServerLevel(null);
    static final ServerPlayer PLAYER = new ServerPlayer(null, LEVEL, null, null);
    static final Identifier FROST = Identifier.parse("test:frost");

    static {
        ArcaneMod.init();
        IEventBus bus = BusBuilder.builder().build();
        NeoForgeAttachments.register(bus);
        bus.addListener((RegisterEvent e) -> DeferredRegister.all().forEach(d -> into(e, d)));
        BuiltInRegistries.REGISTRY.forEach(r -> bus.post(new RegisterEvent(r)));
        // Modded weight 6 is common, a curse never, treasure rare; vanilla only by tag.
        for (String e : List.of("test:frost", "test:mild", "test:hoard", "test:hex", "minecraft:sharpness", "minecraft:smite"))
            Registry.register(ENCHANTMENTS, Identifier.parse(e), new Enchantment(null,
                    new Enchantment.EnchantmentDefinition(i -> i == Items.IRON_SWORD, e.equals("test:mild") ? 2 : 6, 3)));
        Map.of(EnchantmentTags.TREASURE, "test:hoard", EnchantmentTags.CURSE, "test:hex", TagKey.create(Registries.ENCHANTMENT,
                ArcaneMod.id("tomes/common")), "minecraft:sharpness").forEach((t, e) -> ENCHANTMENTS.bindTag(t, List.of(Identifier.parse(e))));
        LEVEL.registries = new RegistryAccess.ImmutableRegistryAccess(List.of(ENCHANTMENTS));
    }

    static <R> void into(RegisterEvent e, DeferredRegister<R> d) {
        e.register(d.getRegistryKey(), helper -> d.registerAll(helper::register));
    }

    @Test
    void tomesTeachAndTheWorkstationsUseIt() {
        for (var tome : List.of(ModItems.TOME_STUDIED, ModItems.TOME_GLIMPSED)) {
            PLAYER.getInventory().setItem(0, TomeItem.create(tome.get(), FROST));
            tome.get().use(LEVEL, PLAYER, InteractionHand.MAIN_HAND);
        }
        assertEquals(Mastery.STUDIED, ArcanePlatform.get().knowledge(PLAYER).tiers().get(FROST));
        var sword = new ItemStack(Items.IRON_SWORD);
        PLAYER.getInventory().setItem(0, sword);
        assertTrue(new Workstation.Menu(ModMenus.LECTERN.get(), 1).clickMenuButton(PLAYER, 0));
        assertTrue(new Workstation.Menu(ModMenus.DECONSTRUCTION.get(), 1).clickMenuButton(PLAYER, 0) && sword.isEmpty());
        var tome = PLAYER.getInventory().getItem(1);
        assertTrue(tome.is(ModItems.TOME_STUDIED.get()) && FROST.equals(tome.get(ModComponents.TOME_ENCHANTMENT.get())));
    }

    @Test
    void candidatesAndTheLootFunction() {
        assertEquals("[[test:frost, minecraft:sharpness], [test:mild], [test:hoard]]", Arrays.stream(RandomTomeFunction.Category.values())
                .map(c -> RandomTomeFunction.candidates(ENCHANTMENTS, c).stream().map(r -> r.key().identifier()).toList()).toList().toString());
        var rare = RandomTomeFunction.CODEC.codec().parse(JsonOps.INSTANCE, JsonParser.parseString("{\"category\":\"rare\"}")).getOrThrow();
        var context = new LootContext.Builder(new LootParams.Builder(LEVEL).create(LootContextParamSets.CHEST)).create(Optional.empty());
        assertEquals("test:hoard", rare.apply(new ItemStack(ModItems.TOME_MASTERED.get()), context).get(ModComponents.TOME_ENCHANTMENT.get()).toString());
    }
}

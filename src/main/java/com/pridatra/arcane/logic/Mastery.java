package com.pridatra.arcane.logic;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.*;

/** How well a player knows an enchantment, lowest first; the order is what knowledge compares. */
public enum Mastery {
    GLIMPSED, STUDIED, MASTERED;

    public static final Codec<Mastery> CODEC =
            Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), m -> m.name().toLowerCase(Locale.ROOT));
    public static final StreamCodec<ByteBuf, Mastery> STREAM_CODEC =
            ByteBufCodecs.VAR_INT.map(i -> values()[i], Mastery::ordinal);

    /** The translated name; the lang keys number the levels from 1. */
    public Component displayName() {
        return Component.translatable("mastery.arcane." + (ordinal() + 1));
    }
}

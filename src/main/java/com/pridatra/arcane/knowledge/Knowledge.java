package com.pridatra.arcane.knowledge;

import com.mojang.serialization.Codec;
import com.pridatra.arcane.logic.Mastery;

import io.netty.buffer.ByteBuf;

import java.util.*;

import net.minecraft.network.codec.*;
import net.minecraft.resources.Identifier;

/**
 * What a player knows: enchantment id to mastery. Immutable and compared by value; knowledge only
 * ever grows.
 */
public final class Knowledge {
    public static final Knowledge EMPTY = new Knowledge(Map.of());

    public static final Codec<Knowledge> CODEC =
            Codec.unboundedMap(Identifier.CODEC, Mastery.CODEC).xmap(Knowledge::new, Knowledge::tiers);

    public static final StreamCodec<ByteBuf, Knowledge> STREAM_CODEC =
            ByteBufCodecs.<ByteBuf, Identifier, Mastery, Map<Identifier, Mastery>>map(HashMap::new,
                    Identifier.STREAM_CODEC, Mastery.STREAM_CODEC).map(Knowledge::new, Knowledge::tiers);

    private final Map<Identifier, Mastery> tiers;

    private Knowledge(Map<Identifier, Mastery> tiers) {
        this.tiers = Map.copyOf(tiers);
    }

    public Map<Identifier, Mastery> tiers() {
        return tiers;
    }

    /**
     * Knowledge with the enchantment at the given mastery. When that would not raise what is known,
     * this same instance comes back: knowledge never goes down.
     */
    public Knowledge with(Identifier enchantment, Mastery mastery) {
        Mastery known = tiers.get(enchantment);
        if (known != null && known.compareTo(mastery) >= 0) {
            return this;
        }
        Map<Identifier, Mastery> next = new HashMap<>(tiers);
        next.put(enchantment, mastery);
        return new Knowledge(next);
    }

    @Override public boolean equals(Object o) {
        return o instanceof Knowledge k && k.tiers.equals(tiers);
    }

    @Override public int hashCode() {
        return tiers.hashCode();
    }

    @Override public String toString() {
        return "Knowledge" + tiers;
    }
}

// Stand-in: Minecraft.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** Id to value, in registration order. */
public interface Registry<T> {
    ResourceKey<? extends Registry<T>> key();
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);
    Optional<Holder.Reference<T>> get(Identifier id);
    T getValue(Identifier id);
    Identifier getKey(T value);
    Stream<Holder.Reference<T>> listElements();
    Optional<RegistrationInfo> registrationInfo(ResourceKey<T> key);
    Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);
    Registry<T> freeze();
    default Optional<T> getOptional(Identifier id) { return get(id).map(Holder.Reference::value); }
    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key).orElseThrow(() -> new IllegalStateException("missing " + key));
    }
    default Stream<T> stream() { return listElements().map(Holder.Reference::value); }
    default Codec<T> byNameCodec() {
        return Identifier.CODEC.xmap(id -> get(id).orElseThrow(() -> new IllegalArgumentException("unknown " + id)).value(),
                this::getKey);
    }
    static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) {
        ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), id), value, RegistrationInfo.BUILT_IN);
        return value;
    }
}

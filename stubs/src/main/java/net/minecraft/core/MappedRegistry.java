// Stand-in: Minecraft.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** The one registry implementation: maps filled by register, closed by freeze. */
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();
    private final Map<Identifier, RegistrationInfo> infos = new HashMap<>();
    private boolean frozen;
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) { this.key = key; }
    public Holder.Reference<T> register(ResourceKey<T> key, T value, RegistrationInfo info) {
        if (frozen) throw new IllegalStateException("registry " + this.key + " is frozen");
        if (byId.containsKey(key.identifier())) throw new IllegalStateException("duplicate " + key);
        Holder.Reference<T> ref = new Holder.Reference<>(key, value);
        byId.put(key.identifier(), ref);
        byValue.put(value, key.identifier());
        infos.put(key.identifier(), info);
        return ref;
    }
    public void bindTag(TagKey<T> tag, List<Identifier> ids) {
        ids.forEach(id -> get(id).ifPresent(r -> r.tags.add(tag)));
    }
    @Override public ResourceKey<? extends Registry<T>> key() { return key; }
    @Override public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return get(key.identifier()); }
    @Override public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }
    @Override public T getValue(Identifier id) {
        Holder.Reference<T> ref = byId.get(id);
        return ref == null ? null : ref.value();
    }
    @Override public Identifier getKey(T value) { return byValue.get(value); }
    @Override public Stream<Holder.Reference<T>> listElements() { return new ArrayList<>(byId.values()).stream(); }
    @Override public Optional<RegistrationInfo> registrationInfo(ResourceKey<T> key) {
        return Optional.ofNullable(infos.get(key.identifier()));
    }
    @Override public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        List<Holder<T>> out = new ArrayList<>();
        byId.values().stream().filter(r -> r.is(tag)).forEach(out::add);
        return out;
    }
    @Override public Registry<T> freeze() {
        frozen = true;
        return this;
    }
    @Override public String toString() { return "Registry[" + key.identifier() + "]"; }
}

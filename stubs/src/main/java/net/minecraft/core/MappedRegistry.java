// Stand-in: Minecraft.
package net.minecraft.core;
import com.mojang.serialization.Lifecycle;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
public class MappedRegistry<T> implements Registry<T> {
 private final ResourceKey<? extends Registry<T>> key;
 private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
 private final Map<T, Identifier> byValue = new IdentityHashMap<>();
 public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) { this.key = key; }
 public Holder.Reference<T> register(ResourceKey<T> key, T value, RegistrationInfo info) {
  if (byId.containsKey(key.identifier())) throw new IllegalStateException("cannot register " + key);
  byValue.put(value, key.identifier());
  return byId.computeIfAbsent(key.identifier(), i -> new Holder.Reference<>(key, value));
 }
 public void bindTag(TagKey<T> tag, List<Identifier> ids) { ids.forEach(id -> get(id).ifPresent(r -> r.tags().add(tag))); }
 public ResourceKey<? extends Registry<T>> key() { return key; }
 public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }
 public Identifier getKey(T value) { return byValue.get(value); }
 public Stream<Holder.Reference<T>> listElements() { return List.copyOf(byId.values()).stream(); }
 /**
  * Returns null, not an Optional; Minecraft gives the entry's info.
  */
 public Optional<RegistrationInfo> registrationInfo(ResourceKey<T> key) { return null; }
 /**
  * Locks nothing; a frozen Minecraft registry refuses new entries.
  */
 public Registry<T> freeze() { return this; }
}

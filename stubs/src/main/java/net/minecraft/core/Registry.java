// Stand-in: Minecraft.
package net.minecraft.core;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
public interface Registry<T> {
 ResourceKey<? extends Registry<T>> key();
 Optional<Holder.Reference<T>> get(Identifier id);
 Identifier getKey(T value);
 Stream<Holder.Reference<T>> listElements();
 Optional<RegistrationInfo> registrationInfo(ResourceKey<T> key);
 Registry<T> freeze();
 default Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return get(key.identifier()); }
 default T getValue(Identifier id) { return getOptional(id).orElse(null); }
 default Optional<T> getOptional(Identifier id) { return get(id).map(Holder.Reference::value); }
 /**
  * A missing key throws NoSuchElementException from Optional.orElseThrow here, where Minecraft
  * throws IllegalStateException.
  */
 default Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(); }
 static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) {
  ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), id), value, RegistrationInfo.BUILT_IN);
  return value;
 }
}

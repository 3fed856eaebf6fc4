// Stand-in: Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
public interface Holder<T> {
 T value();
 Optional<ResourceKey<T>> unwrapKey();
 boolean is(TagKey<T> tag);
 /**
  * Gives a keyless Reference, not Minecraft's Holder.Direct.
  */
 static <T> Holder<T> direct(T value) { return new Reference<>(null, value); }
 record Reference<T>(ResourceKey<T> key, T value, Set<TagKey<T>> tags) implements Holder<T> {
  Reference(ResourceKey<T> key, T value) { this(key, value, new HashSet<>()); }
  public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
  public boolean is(TagKey<T> tag) { return tags.contains(tag); }
  @Override public boolean equals(Object o) { return this == o; }
  @Override public int hashCode() { return System.identityHashCode(this); }
 }
}

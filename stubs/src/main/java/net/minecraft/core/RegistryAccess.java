// Stand-in: Minecraft.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
public interface RegistryAccess {
 <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key);
 @SuppressWarnings("unchecked")
 record ImmutableRegistryAccess(java.util.List<? extends Registry<?>> registries) implements RegistryAccess {
  public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
   return (Registry<E>) registries.stream().filter(r -> r.key().equals(key)).findFirst().orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
  }
 }
}

// Stand-in: Minecraft.
package net.minecraft.resources;
import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
/**
 * Keys compare equal by their identifiers here, while Minecraft's keys are interned and compared
 * by identity.
 */
public record ResourceKey<T>(Identifier registry, Identifier identifier) {
 public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) {
  return new ResourceKey<>(registry.identifier, id);
 }
 public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
  return new ResourceKey<>(Identifier.withDefaultNamespace("root"), id);
 }
 public static <T> Codec<ResourceKey<T>> codec(ResourceKey<? extends Registry<T>> registry) {
  return Identifier.CODEC.xmap(id -> create(registry, id), ResourceKey::identifier);
 }
 public Identifier registry() { return registry; }
}

// Stand-in: NeoForge.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;
public class RegisterEvent extends Event {
 private final Registry<?> registry;
 public RegisterEvent(Registry<?> registry) { this.registry = registry; }
 public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }
 @SuppressWarnings("unchecked")
 public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
  if (key.equals(registry.key()))
   consumer.accept((id, value) -> Registry.register((Registry<T>) registry, id, value));
 }
 @FunctionalInterface
 public interface RegisterHelper<T> {
  void register(Identifier id, T value);
 }
}

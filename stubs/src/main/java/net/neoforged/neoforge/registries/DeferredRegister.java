// Stand-in: NeoForge.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;
public class DeferredRegister<R> {
 private final ResourceKey<? extends Registry<R>> key;
 private final String namespace;
 private final Map<DeferredHolder<R, ? extends R>, Supplier<? extends R>> entries = new LinkedHashMap<>();
 protected DeferredRegister(ResourceKey<? extends Registry<R>> key, String namespace) { this.key = key; this.namespace = namespace; }
 public static <R> DeferredRegister<R> create(ResourceKey<? extends Registry<R>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
 /**
  * Accepts duplicate names and late calls, where NeoForge throws.
  */
 public <T extends R> DeferredHolder<R, T> register(String name, Supplier<? extends T> factory) {
  DeferredHolder<R, T> holder = new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name));
  entries.put(holder, factory);
  return holder;
 }
 @SuppressWarnings("unchecked")
 public void register(IEventBus bus) {
  bus.addListener(RegisterEvent.class, e -> e.register(key, helper -> entries.forEach((h, f) -> helper.register(h.getId(), ((DeferredHolder<R, R>) h).value = f.get()))));
 }
 public Collection<DeferredHolder<R, ? extends R>> getEntries() { return List.copyOf(entries.keySet()); }
}

// Stand-in: NeoForge.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

/** Entries queued for one registry, created and registered when its RegisterEvent fires. */
public class DeferredRegister<R> {
    private final ResourceKey<? extends Registry<R>> key;
    private final String namespace;
    private final Map<DeferredHolder<R, ? extends R>, Supplier<? extends R>> entries = new LinkedHashMap<>();
    protected DeferredRegister(ResourceKey<? extends Registry<R>> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }
    public static <R> DeferredRegister<R> create(ResourceKey<? extends Registry<R>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }
    public <T extends R> DeferredHolder<R, T> register(String name, Supplier<? extends T> factory) {
        DeferredHolder<R, T> holder = new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name));
        entries.put(holder, factory);
        return holder;
    }
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, e -> e.register(key, helper -> entries.forEach((h, f) -> fill(helper, h, f))));
    }
    @SuppressWarnings("unchecked")
    private static <R, T extends R> void fill(RegisterEvent.RegisterHelper<R> helper, DeferredHolder<R, T> holder,
            Supplier<? extends R> factory) {
        holder.value = (T) factory.get();
        helper.register(holder.getId(), holder.value);
    }
    public Collection<DeferredHolder<R, ? extends R>> getEntries() {
        return List.copyOf(new ArrayList<>(entries.keySet()));
    }
}

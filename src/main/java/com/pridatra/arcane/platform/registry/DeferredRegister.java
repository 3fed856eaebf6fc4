package com.pridatra.arcane.platform.registry;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Loader-neutral deferred registration: entries are queued here and built when the loader hands
 * each register its registry through {@link #registerAll}.
 */
public final class DeferredRegister<R> {
    private static final List<DeferredRegister<?>> ALL = new ArrayList<>();

    private final ResourceKey<? extends Registry<R>> registryKey;
    private final String namespace;
    private final List<Entry<R, ? extends R>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<R>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <R> DeferredRegister<R> create(ResourceKey<? extends Registry<R>> registryKey, String namespace) {
        DeferredRegister<R> register = new DeferredRegister<>(registryKey, namespace);
        ALL.add(register);
        return register;
    }

    /** Every register created so far. */
    public static List<DeferredRegister<?>> all() {
        return List.copyOf(ALL);
    }

    public ResourceKey<? extends Registry<R>> getRegistryKey() {
        return registryKey;
    }

    public <T extends R> Entry<R, T> register(String name, Supplier<T> factory) {
        Entry<R, T> entry = new Entry<>(Identifier.fromNamespaceAndPath(namespace, name), factory);
        entries.add(entry);
        return entry;
    }

    /** Builds each entry in order and hands it to the sink; {@link Entry#get} returns it afterwards. */
    public void registerAll(BiConsumer<Identifier, R> sink) {
        for (Entry<R, ? extends R> entry : entries) {
            sink.accept(entry.id, entry.build());
        }
    }

    public List<Entry<R, ? extends R>> getEntries() {
        return List.copyOf(entries);
    }

    /** One queued entry; its value exists once the registry event has run. */
    public static final class Entry<R, T extends R> implements Supplier<T> {
        private final Identifier id;
        private final Supplier<T> factory;
        private T value;

        private Entry(Identifier id, Supplier<T> factory) {
            this.id = id;
            this.factory = factory;
        }

        private T build() {
            value = factory.get();
            return value;
        }

        public Identifier getId() {
            return id;
        }

        @Override public T get() {
            if (value == null) {
                throw new IllegalStateException("registry entry " + id + " used before registration");
            }
            return value;
        }
    }
}

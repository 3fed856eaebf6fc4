// Replacement: DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/** Encodes values to JSON and decodes them back; a failure throws inside and becomes a DataResult error outside. */
public interface Codec<A> {
    JsonElement write(DynamicOps<?> ops, A value);
    A read(DynamicOps<?> ops, JsonElement json);
    Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Long> LONG = of(JsonPrimitive::new, JsonElement::getAsLong);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<Double> DOUBLE = of(JsonPrimitive::new, JsonElement::getAsDouble);
    Codec<String> STRING = of(JsonPrimitive::new, e -> {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) throw new IllegalArgumentException("not a string: " + e);
        return e.getAsString();
    });
    static <A> Codec<A> of(Function<A, JsonElement> write, Function<JsonElement, A> read) {
        return new Codec<>() {
            @Override public JsonElement write(DynamicOps<?> ops, A value) { return write.apply(value); }
            @Override public A read(DynamicOps<?> ops, JsonElement json) { return read.apply(json); }
        };
    }
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
        try {
            @SuppressWarnings("unchecked") T out = (T) write(ops, value);
            return DataResult.success(out);
        } catch (RuntimeException e) {
            return DataResult.error(e::toString);
        }
    }
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        try {
            return DataResult.success(read(ops, (JsonElement) input));
        } catch (RuntimeException e) {
            return DataResult.error(e::toString);
        }
    }
    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override public JsonElement write(DynamicOps<?> ops, B value) { return self.write(ops, from.apply(value)); }
            @Override public B read(DynamicOps<?> ops, JsonElement json) { return to.apply(self.read(ops, json)); }
        };
    }
    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            @Override public JsonElement write(DynamicOps<?> ops, List<A> value) {
                JsonArray a = new JsonArray();
                value.forEach(v -> a.add(self.write(ops, v)));
                return a;
            }
            @Override public List<A> read(DynamicOps<?> ops, JsonElement json) {
                List<A> out = new ArrayList<>();
                json.getAsJsonArray().forEach(e -> out.add(self.read(ops, e)));
                return List.copyOf(out);
            }
        };
    }
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>() {
            @Override public JsonElement write(DynamicOps<?> ops, Map<K, V> value) {
                JsonObject o = new JsonObject();
                value.forEach((k, v) -> o.add(keys.write(ops, k).getAsString(), values.write(ops, v)));
                return o;
            }
            @Override public Map<K, V> read(DynamicOps<?> ops, JsonElement json) {
                Map<K, V> out = new LinkedHashMap<>();
                json.getAsJsonObject().entrySet().forEach(e ->
                        out.put(keys.read(ops, new JsonPrimitive(e.getKey())), values.read(ops, e.getValue())));
                return out;
            }
        };
    }
    static Codec<Integer> intRange(int min, int max) {
        return INT.xmap(v -> {
            if (v < min || v > max) throw new IllegalArgumentException("value " + v + " outside " + min + ".." + max);
            return v;
        }, v -> v);
    }
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override public void write(DynamicOps<?> ops, A value, JsonObject into) {
                into.add(name, self.write(ops, value));
            }
            @Override public A read(DynamicOps<?> ops, JsonObject from) {
                if (!from.has(name)) throw new IllegalArgumentException("no field " + name);
                return self.read(ops, from.get(name));
            }
        };
    }
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override public void write(DynamicOps<?> ops, Optional<A> value, JsonObject into) {
                value.ifPresent(v -> into.add(name, self.write(ops, v)));
            }
            @Override public Optional<A> read(DynamicOps<?> ops, JsonObject from) {
                return from.has(name) ? Optional.of(self.read(ops, from.get(name))) : Optional.empty();
            }
        };
    }
    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return optionalFieldOf(name).xmap(o -> o.orElse(fallback), Optional::of);
    }
    default <E> Codec<E> dispatchStable(Function<? super E, ? extends A> type,
            Function<? super A, ? extends MapCodec<? extends E>> codec) {
        Codec<A> self = this;
        return new Codec<>() {
            @SuppressWarnings("unchecked")
            @Override public JsonElement write(DynamicOps<?> ops, E value) {
                A t = type.apply(value);
                JsonObject o = new JsonObject();
                o.add("type", self.write(ops, t));
                ((MapCodec<E>) codec.apply(t)).write(ops, value, o);
                return o;
            }
            @Override public E read(DynamicOps<?> ops, JsonElement json) {
                JsonObject o = json.getAsJsonObject();
                return codec.apply(self.read(ops, o.get("type"))).read(ops, o);
            }
        };
    }
}

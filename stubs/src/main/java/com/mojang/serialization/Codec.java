// Replacement: DataFixerUpper.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
public interface Codec<A> {
 JsonElement write(DynamicOps<?> ops, A value);
 A read(DynamicOps<?> ops, JsonElement json);
 Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
 Codec<String> STRING = of(JsonPrimitive::new, e -> e.getAsJsonPrimitive().isString() ? e.getAsString() : fail("not a string: " + e));
 static <T> T fail(String message) { throw new IllegalArgumentException(message); }
 static <A> Codec<A> of(Function<A, JsonElement> write, Function<JsonElement, A> read) { return of((o, v) -> write.apply(v), (o, j) -> read.apply(j)); }
 static <A> Codec<A> of(BiFunction<DynamicOps<?>, A, JsonElement> write, BiFunction<DynamicOps<?>, JsonElement, A> read) {
  return new Codec<>() {
   public JsonElement write(DynamicOps<?> ops, A value) { return write.apply(ops, value); }
   public A read(DynamicOps<?> ops, JsonElement json) { return read.apply(ops, json); }
  };
 }
 @SuppressWarnings("unchecked")
 default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return DataResult.of(() -> (T) write(ops, value)); }
 /**
  * Casts the input to JsonElement and ignores ops, so only JSON works; DataFixerUpper codecs run
  * on any DynamicOps.
  */
 default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return DataResult.of(() -> read(ops, (JsonElement) input)); }
 default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return of((o, v) -> write(o, from.apply(v)), (o, j) -> to.apply(read(o, j))); }
 default Codec<List<A>> listOf() {
  return of((o, l) -> { JsonArray a = new JsonArray(); l.forEach(v -> a.add(write(o, v))); return a; },
    (o, j) -> j.getAsJsonArray().asList().stream().map(e -> read(o, e)).toList());
 }
 static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
  return of((o, m) -> { JsonObject j = new JsonObject(); m.forEach((k, v) -> j.add(keys.write(o, k).getAsString(), values.write(o, v))); return j; },
    (o, j) -> { Map<K, V> m = new LinkedHashMap<>(); j.getAsJsonObject().entrySet().forEach(e -> m.put(keys.read(o, new JsonPrimitive(e.getKey())), values.read(o, e.getValue()))); return m; });
 }
 static Codec<Integer> intRange(int min, int max) { return INT.xmap(v -> v < min || v > max ? fail("value " + v + " outside " + min + ".." + max) : v, v -> v); }
 default MapCodec<A> fieldOf(String name) { return MapCodec.of((o, v, j) -> j.add(name, write(o, v)), (o, j) -> read(o, j.has(name) ? j.get(name) : fail("no field " + name))); }
 default MapCodec<Optional<A>> optionalFieldOf(String name) {
  return MapCodec.of((o, v, j) -> v.ifPresent(x -> j.add(name, write(o, x))), (o, j) -> j.has(name) ? Optional.of(read(o, j.get(name))) : Optional.empty());
 }
 /**
  * Writes the value even when it equals the fallback; DataFixerUpper omits it then.
  */
 default MapCodec<A> optionalFieldOf(String name, A fallback) { return optionalFieldOf(name).xmap(v -> v.orElse(fallback), Optional::of); }
}

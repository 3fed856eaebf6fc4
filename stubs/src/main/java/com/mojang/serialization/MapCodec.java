// Replacement: DataFixerUpper.
package com.mojang.serialization;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;
public abstract class MapCodec<A> {
 public abstract void write(DynamicOps<?> ops, A value, JsonObject into);
 public abstract A read(DynamicOps<?> ops, JsonObject from);
 public interface Writer<A> { void write(DynamicOps<?> ops, A value, JsonObject into); }
 public static <A> MapCodec<A> of(Writer<A> write, BiFunction<DynamicOps<?>, JsonObject, A> read) {
  return new MapCodec<>() {
   public void write(DynamicOps<?> ops, A value, JsonObject into) { write.write(ops, value, into); }
   public A read(DynamicOps<?> ops, JsonObject from) { return read.apply(ops, from); }
  };
 }
 /**
  * Only JSON objects are read and written; DataFixerUpper's MapCodec works through any DynamicOps.
  */
 public Codec<A> codec() { return Codec.of((o, v) -> { JsonObject j = new JsonObject(); write(o, v, j); return j; }, (o, j) -> read(o, j.getAsJsonObject())); }
 public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return of((o, v, j) -> write(o, from.apply(v), j), (o, j) -> to.apply(read(o, j))); }
 public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
 public static <A> MapCodec<A> unit(A value) { return of((o, v, j) -> { }, (o, j) -> value); }
}

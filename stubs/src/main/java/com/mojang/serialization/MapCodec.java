// Replacement: DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/** Encodes a value as fields of a JSON object. */
public abstract class MapCodec<A> {
    public abstract void write(DynamicOps<?> ops, A value, JsonObject into);
    public abstract A read(DynamicOps<?> ops, JsonObject from);
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            @Override public JsonElement write(DynamicOps<?> ops, A value) {
                JsonObject o = new JsonObject();
                self.write(ops, value, o);
                return o;
            }
            @Override public A read(DynamicOps<?> ops, JsonElement json) { return self.read(ops, json.getAsJsonObject()); }
        };
    }
    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override public void write(DynamicOps<?> ops, B value, JsonObject into) {
                self.write(ops, from.apply(value), into);
            }
            @Override public B read(DynamicOps<?> ops, JsonObject from2) { return to.apply(self.read(ops, from2)); }
        };
    }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            @Override public void write(DynamicOps<?> ops, A v, JsonObject into) { }
            @Override public A read(DynamicOps<?> ops, JsonObject from) { return value; }
        };
    }
}

// Replacement: DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/** One field of a record codec: how it is stored and how it is read off the record. */
public final class RecordCodecBuilder<O, F> {
    final MapCodec<F> codec;
    final Function<O, F> getter;
    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public interface F3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
    public interface F4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(List.of(a)); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new P2<>(List.of(a, b));
        }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c) { return new P3<>(List.of(a, b, c)); }
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new P4<>(List.of(a, b, c, d)); }
    }
    public abstract static class P<O> {
        private final List<RecordCodecBuilder<O, ?>> fields;
        P(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        @SuppressWarnings("unchecked")
        static <T> T cast(Object o) { return (T) o; }
        MapCodec<O> build(Function<Object[], O> ctor) {
            return new MapCodec<>() {
                @Override public void write(DynamicOps<?> ops, O value, JsonObject into) {
                    for (RecordCodecBuilder<O, ?> f : fields) put(f, ops, value, into);
                }
                private <F> void put(RecordCodecBuilder<O, F> f, DynamicOps<?> ops, O value, JsonObject into) {
                    f.codec.write(ops, f.getter.apply(value), into);
                }
                @Override public O read(DynamicOps<?> ops, JsonObject from) {
                    Object[] values = new Object[fields.size()];
                    for (int k = 0; k < values.length; k++) values[k] = fields.get(k).codec.read(ops, from);
                    return ctor.apply(values);
                }
            };
        }
    }
    public static final class P1<O, A> extends P<O> {
        P1(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }
        public MapCodec<O> apply(Instance<O> i, Function<A, O> ctor) { return build(v -> ctor.apply(cast(v[0]))); }
    }
    public static final class P2<O, A, B> extends P<O> {
        P2(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }
        public MapCodec<O> apply(Instance<O> i, BiFunction<A, B, O> ctor) {
            return build(v -> ctor.apply(cast(v[0]), cast(v[1])));
        }
    }
    public static final class P3<O, A, B, C> extends P<O> {
        P3(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }
        public MapCodec<O> apply(Instance<O> i, F3<A, B, C, O> ctor) {
            return build(v -> ctor.apply(cast(v[0]), cast(v[1]), cast(v[2])));
        }
    }
    public static final class P4<O, A, B, C, D> extends P<O> {
        P4(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }
        public MapCodec<O> apply(Instance<O> i, F4<A, B, C, D, O> ctor) {
            return build(v -> ctor.apply(cast(v[0]), cast(v[1]), cast(v[2]), cast(v[3])));
        }
    }
}

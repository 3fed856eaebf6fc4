// Replacement: DataFixerUpper.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.List;
import java.util.function.*;
public class RecordCodecBuilder<O, F> {
 final MapCodec<F> codec;
 final Function<O, F> getter;
 public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }
 public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
 public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
 public interface F3<A, B, C, R> { R apply(A a, B b, C c); }
 public static final class Instance<O> {
  /**
   * Only two- and three-field groups exist here; DataFixerUpper's Instance offers groups up to
   * sixteen fields.
   */
  public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(List.of(a, b)); }
  public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(List.of(a, b, c)); }
 }
 @SuppressWarnings("unchecked")
 public abstract static class P<O> {
  private final List<RecordCodecBuilder<O, ?>> fields;
  P(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
  static <T> T at(Object[] v, int i) { return (T) v[i]; }
  MapCodec<O> build(Function<Object[], O> ctor) {
   return MapCodec.of((o, v, j) -> fields.forEach(f -> ((RecordCodecBuilder<O, Object>) f).codec.write(o, f.getter.apply(v), j)),
     (o, j) -> ctor.apply(fields.stream().map(f -> f.codec.read(o, j)).toArray()));
  }
 }
 public static final class P2<O, A, B> extends P<O> {
  P2(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }
  public MapCodec<O> apply(Instance<O> i, BiFunction<A, B, O> ctor) { return build(v -> ctor.apply(at(v, 0), at(v, 1))); }
 }
 public static final class P3<O, A, B, C> extends P<O> {
  P3(List<RecordCodecBuilder<O, ?>> fields) { super(fields); }
  public MapCodec<O> apply(Instance<O> i, F3<A, B, C, O> ctor) { return build(v -> ctor.apply(at(v, 0), at(v, 1), at(v, 2))); }
 }
}

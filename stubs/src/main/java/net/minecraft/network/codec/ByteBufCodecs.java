// Stand-in: Minecraft.
package net.minecraft.network.codec;
import io.netty.buffer.ByteBuf;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;
public interface ByteBufCodecs {
 StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
  @Override public Integer decode(ByteBuf buf) { return buf.readInt(); }
  @Override public void encode(ByteBuf buf, Integer value) { buf.writeInt(value); }
 };
 StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
  @Override public String decode(ByteBuf buf) {
   return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
  }
  @Override public void encode(ByteBuf buf, String value) {
   byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
   buf.writeInt(bytes.length);
   buf.writeBytes(bytes);
  }
 };
 static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory,
   StreamCodec<? super B, K> keys, StreamCodec<? super B, V> values) {
  return new StreamCodec<>() {
   @Override public M decode(B buf) {
    int n = buf.readInt();
    M map = factory.apply(n);
    for (int i = 0; i < n; i++) map.put(keys.decode(buf), values.decode(buf));
    return map;
   }
   @Override public void encode(B buf, M value) {
    buf.writeInt(value.size());
    value.forEach((k, v) -> {
     keys.encode(buf, k);
     values.encode(buf, v);
    });
   }
  };
 }
}

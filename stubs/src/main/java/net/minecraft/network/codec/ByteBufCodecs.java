// Stand-in: Minecraft.
package net.minecraft.network.codec;
import io.netty.buffer.ByteBuf;
import java.util.*;
import java.util.function.*;
public interface ByteBufCodecs {
 StreamCodec<ByteBuf, Integer> VAR_INT = new Unsent<>();
 StreamCodec<ByteBuf, String> STRING_UTF8 = new Unsent<>();
 static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory, StreamCodec<? super B, K> keys, StreamCodec<? super B, V> values) { return new Unsent<>(); }
 /**
  * Decodes every value as null and writes no bytes, unlike Minecraft's codecs.
  */
 class Unsent<B, V> implements StreamCodec<B, V> {
  public V decode(B buf) { return null; }
  public void encode(B buf, V value) { }
 }
}

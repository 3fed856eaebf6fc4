// Stand-in: Minecraft.
package net.minecraft.network.codec;
import java.util.function.*;
public interface StreamCodec<B, V> {
 V decode(B buf);
 void encode(B buf, V value);
 /**
  * Ignores both functions and returns a codec that transfers nothing.
  */
 default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) { return new ByteBufCodecs.Unsent<>(); }
}

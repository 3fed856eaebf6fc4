// Stand-in: Minecraft.
package net.minecraft.core.component;
public interface DataComponentType<T> {
 static <T> Builder<T> builder() { return new Builder<>(); }
 final class Builder<T> {
  /**
   * The codec is dropped; Minecraft's type keeps it.
   */
  public Builder<T> persistent(com.mojang.serialization.Codec<T> codec) { return this; }
  public Builder<T> networkSynchronized(net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, T> codec) { return this; }
  public DataComponentType<T> build() { return new DataComponentType<>() { }; }
 }
}

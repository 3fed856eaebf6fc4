// Stand-in: Minecraft.
package net.minecraft.resources;
import com.mojang.serialization.*;
import net.minecraft.core.*;
public class RegistryOps<T> implements DynamicOps<T> {
 private final RegistryAccess registries;
 private RegistryOps(RegistryAccess registries) { this.registries = registries; }
 /**
  * The delegate is ignored here, while Minecraft's RegistryOps forwards format operations to it.
  */
 public static <T> RegistryOps<T> create(DynamicOps<T> delegate, RegistryAccess registries) { return new RegistryOps<>(registries); }
 public static <E> Codec<Holder<E>> holderCodec(ResourceKey<? extends Registry<E>> key) {
  return Codec.of((o, v) -> Identifier.CODEC.write(o, ((Holder.Reference<E>) v).key().identifier()),
    (o, j) -> ((RegistryOps<?>) o).registries.lookupOrThrow(key).getOrThrow(ResourceKey.create(key, Identifier.CODEC.read(o, j))));
 }
}

// Stand-in: NeoForge.
package net.neoforged.neoforge.attachment;
import com.mojang.serialization.MapCodec;
import java.util.function.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
public class AttachmentType<T> {
 private final Supplier<T> defaultValue;
 private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
 public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }
 public T defaultValue() { return defaultValue.get(); }
 public record Builder<T>(Supplier<T> defaultValue) {
  /**
   * Serialize, copyOnDeath and sync record nothing here; NeoForge keeps them on the built type.
   */
  public Builder<T> serialize(MapCodec<T> codec) { return this; }
  public Builder<T> copyOnDeath() { return this; }
  public Builder<T> sync(BiPredicate<IAttachmentHolder, ServerPlayer> to, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { return this; }
  public AttachmentType<T> build() { return new AttachmentType<>(defaultValue); }
 }
}

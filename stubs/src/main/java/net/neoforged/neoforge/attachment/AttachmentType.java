// Stand-in: NeoForge.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.MapCodec;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;

/** A kind of data attached to a holder, with its default and how it is saved and synced. */
public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;
    private final MapCodec<T> codec;
    private final boolean copyOnDeath;
    private AttachmentType(Builder<T> b) {
        defaultValue = b.defaultValue;
        codec = b.codec;
        copyOnDeath = b.copyOnDeath;
    }
    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }
    public T defaultValue() { return defaultValue.get(); }
    public MapCodec<T> codec() { return codec; }
    public boolean copyOnDeath() { return copyOnDeath; }
    public static final class Builder<T> {
        private final Supplier<T> defaultValue;
        private MapCodec<T> codec;
        private boolean copyOnDeath;
        private Builder(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
        public Builder<T> serialize(MapCodec<T> codec) {
            this.codec = codec;
            return this;
        }
        public Builder<T> copyOnDeath() {
            copyOnDeath = true;
            return this;
        }
        public Builder<T> sync(BiPredicate<IAttachmentHolder, ServerPlayer> to, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
            return this;
        }
        public AttachmentType<T> build() { return new AttachmentType<>(this); }
    }
}

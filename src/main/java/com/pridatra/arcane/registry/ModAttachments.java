package com.pridatra.arcane.registry;

import com.pridatra.arcane.knowledge.Knowledge;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.GlobalPos;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mod's data attachments. {@link #KNOWLEDGE} carries what an owner
 * knows: copied on death and synced only to the holder itself.
 */
public final class ModAttachments {
    private ModAttachments() {}

    /**
     * Entries below resolve only after this register is attached to the mod bus in register().
     */
    private static final DeferredRegister<AttachmentType<?>> ATTACHMENTS =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "arcane");

    public static final Supplier<AttachmentType<Knowledge>> KNOWLEDGE =
            ATTACHMENTS.register("knowledge", () -> AttachmentType.builder(() -> Knowledge.EMPTY)
                    .serialize(Knowledge.CODEC.fieldOf("tiers"))
                    .copyOnDeath()
                    .sync((holder, to) -> holder == to, Knowledge.STREAM_CODEC)
                    .build());

    /**
     * A stored return position, in any dimension. Empty until one is set;
     * copied on death but not synced.
     */
    public static final Supplier<AttachmentType<Optional<GlobalPos>>> PORTAL_RETURN =
            ATTACHMENTS.register("portal_return", () -> AttachmentType
                    .builder(() -> Optional.<GlobalPos>empty())
                    .serialize(GlobalPos.CODEC.optionalFieldOf("pos"))
                    .copyOnDeath()
                    .build());

    /**
     * Call this during mod construction, before registry events fire, or the suppliers here never
     * resolve.
     */
    public static void register(IEventBus modBus) {
        ATTACHMENTS.register(modBus);
    }
}

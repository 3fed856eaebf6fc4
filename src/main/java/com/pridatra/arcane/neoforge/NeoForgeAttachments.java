package com.pridatra.arcane.neoforge;

import com.pridatra.arcane.knowledge.Knowledge;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.GlobalPos;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The NeoForge-side data attachments, registered on the mod bus through
 * {@link #register(IEventBus)}.
 */
public final class NeoForgeAttachments {
    /**
     * Entries bound to the "arcane" namespace. The suppliers below resolve only after
     * register(IEventBus) has hooked this onto the mod bus.
     */
    private static final DeferredRegister<AttachmentType<?>> ATTACHMENTS =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "arcane");

    /** Player knowledge: persisted, synced to the owner, preserved on death. */
    public static final Supplier<AttachmentType<Knowledge>> KNOWLEDGE =
            ATTACHMENTS.register("knowledge", () -> AttachmentType.builder(() -> Knowledge.EMPTY)
                    .serialize(Knowledge.CODEC.fieldOf("tiers"))
                    .copyOnDeath()
                    .sync((holder, to) -> holder == to, Knowledge.STREAM_CODEC)
                    .build());

    /** The position an entity returns to after a portal trip; persisted and preserved on death. */
    public static final Supplier<AttachmentType<Optional<GlobalPos>>> PORTAL_RETURN =
            ATTACHMENTS.register("portal_return", () -> AttachmentType.builder(() -> Optional.<GlobalPos>empty())
                    .serialize(GlobalPos.CODEC.optionalFieldOf("pos"))
                    .copyOnDeath()
                    .build());

    private NeoForgeAttachments() {}

    /**
     * Call this during mod construction with the mod bus. If it is called later, the registry
     * event has already fired and the attachment types never exist.
     */
    public static void register(IEventBus modBus) {
        ATTACHMENTS.register(modBus);
    }
}

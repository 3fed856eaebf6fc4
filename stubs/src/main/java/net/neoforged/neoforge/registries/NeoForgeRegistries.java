// Stand-in: NeoForge.
package net.neoforged.neoforge.registries;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.neoforged.neoforge.attachment.AttachmentType;
public class NeoForgeRegistries {
 public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES =
   ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("neoforge", "attachment_types"));
 public static final Registry<AttachmentType<?>> ATTACHMENT_TYPE_REGISTRY = BuiltInRegistries.create(ATTACHMENT_TYPES);
}

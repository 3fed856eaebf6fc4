// Stand-in: Minecraft.
package net.minecraft.network.chat;
import com.google.gson.*;
import com.mojang.serialization.Codec;
public final class ComponentSerialization {
 public static final Codec<Component> CODEC = Codec.of(c -> new JsonPrimitive(c.getString()), j -> !j.isJsonObject() ? Component.literal(j.getAsString())
   : j.getAsJsonObject().has("translate") ? Component.translatable(j.getAsJsonObject().get("translate").getAsString()) : Component.literal(j.getAsJsonObject().get("text").getAsString()));
 private ComponentSerialization() { }
}

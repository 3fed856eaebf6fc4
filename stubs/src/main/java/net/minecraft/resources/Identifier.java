// Stand-in: Minecraft.
package net.minecraft.resources;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.*;
public record Identifier(String namespace, String path) {
 public static final Codec<Identifier> CODEC = Codec.STRING.xmap(Identifier::parse, Identifier::toString);
 public static final StreamCodec<ByteBuf, Identifier> STREAM_CODEC =
   ByteBufCodecs.STRING_UTF8.map(Identifier::parse, Identifier::toString);
 public static Identifier fromNamespaceAndPath(String namespace, String path) {
  return new Identifier(namespace, path);
 }
 public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
 /**
  * There is no character check here, while Minecraft's parse throws on characters not allowed in
  * an identifier.
  */
 public static Identifier parse(String id) {
  int colon = id.indexOf(':');
  return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
 }
 public String getNamespace() { return namespace; }
 public String getPath() { return path; }
 public Identifier withPrefix(String prefix) { return new Identifier(namespace, prefix + path); }
 public String toLanguageKey(String type) { return type + "." + namespace + "." + path.replace('/', '.'); }
 @Override public String toString() { return namespace + ":" + path; }
}

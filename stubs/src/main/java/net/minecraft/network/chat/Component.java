// Stand-in: Minecraft.
package net.minecraft.network.chat;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.contents.*;
public interface Component {
 ComponentContents getContents();
 default String getString() {
  // Siblings are never appended here, while Minecraft's getString includes the text of sibling
  // components.
  return getContents() instanceof TranslatableContents t ? String.format(Language.getInstance().getOrDefault(t.getKey()),
    java.util.Arrays.stream(t.getArgs()).map(a -> a instanceof Component c ? c.getString() : a).toArray()) : ((PlainTextContents) getContents()).text();
 }
 static MutableComponent literal(String text) { return new MutableComponent(new PlainTextContents.LiteralContents(text)); }
 static MutableComponent translatable(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }
}

// Stand-in: Minecraft.
package net.minecraft.locale;
import java.nio.file.*;
import java.util.*;
public class Language {
 private static final Map<String, String> STRINGS = new HashMap<>();
 private static final Language INSTANCE = new Language();
 private Language() {
  try {
   for (var url : Collections.list(getClass().getClassLoader().getResources("assets"))) if (url.getProtocol().equals("file"))
    for (Path f : Files.list(Path.of(url.toURI())).map(d -> d.resolve("lang/en_us.json")).filter(Files::exists).toList())
     com.google.gson.JsonParser.parseString(Files.readString(f)).getAsJsonObject().entrySet().forEach(e -> STRINGS.put(e.getKey(), e.getValue().getAsString()));
  } catch (Exception e) { throw new IllegalStateException(e); }
 }
 public static Language getInstance() { return INSTANCE; }
 public boolean has(String key) { return STRINGS.containsKey(key); }
 public String getOrDefault(String key) { return STRINGS.getOrDefault(key, key); }
}

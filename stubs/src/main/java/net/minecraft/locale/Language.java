// Stand-in: Minecraft.
package net.minecraft.locale;
public class Language {
 private static final Language INSTANCE = new Language();
 public static Language getInstance() { return INSTANCE; }
 /**
  * Always false in this stub, while Minecraft's checks the loaded translations.
  */
 public boolean has(String key) { return false; }
 public String getOrDefault(String key) { return key; }
}

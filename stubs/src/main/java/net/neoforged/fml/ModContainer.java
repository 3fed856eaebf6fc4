// Stand-in: NeoForge.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.*;
public class ModContainer {
 private final ModInfo info;
 private final List<IConfigSpec> configs = new ArrayList<>();
 public ModContainer(String modId, String displayName) { info = new ModInfo(displayName); }
 public ModInfo getModInfo() { return info; }
 /**
  * Ignores the type; every spec joins one list.
  */
 public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.add(spec); }
 public List<IConfigSpec> getConfigs() { return configs; }
 public record ModInfo(String getDisplayName) { }
}

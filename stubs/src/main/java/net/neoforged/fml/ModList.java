// Stand-in: NeoForge.
package net.neoforged.fml;
import java.util.*;
public class ModList {
 public static ModList get() { return new ModList(); }
 /**
  * Always empty; NeoForge finds loaded mods.
  */
 public Optional<ModContainer> getModContainerById(String modId) { return Optional.empty(); }
}

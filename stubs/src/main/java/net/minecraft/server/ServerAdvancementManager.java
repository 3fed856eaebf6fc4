// Stand-in: Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
public class ServerAdvancementManager {
 /**
  * Null here, not the loaded advancements.
  */
 public Collection<AdvancementHolder> getAllAdvancements() { return null; }
}

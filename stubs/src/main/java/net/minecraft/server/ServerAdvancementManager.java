// Stand-in: Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
public class ServerAdvancementManager {
 public final Collection<AdvancementHolder> advancements = new ArrayList<>();
 public Collection<AdvancementHolder> getAllAdvancements() { return advancements; }
}

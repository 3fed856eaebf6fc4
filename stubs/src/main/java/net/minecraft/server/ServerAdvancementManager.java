// Stand-in: Minecraft.
package net.minecraft.server;
import java.util.Collection;
import net.minecraft.advancements.AdvancementHolder;
public class ServerAdvancementManager {
 public Collection<AdvancementHolder> getAllAdvancements() { return null; }
}

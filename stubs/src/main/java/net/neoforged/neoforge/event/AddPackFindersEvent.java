// Stand-in: NeoForge.
package net.neoforged.neoforge.event;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.*;
import net.neoforged.bus.api.Event;
public class AddPackFindersEvent extends Event {
 /**
  * Does nothing; NeoForge registers the pack folder.
  */
 public void addPackFinders(Identifier folder, PackType type, Component title, PackSource source, boolean alwaysActive, Pack.Position position) { }
}

// Stand-in: NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.Event;
public abstract class PlayerContainerEvent extends Event {
 public static class Open extends PlayerContainerEvent {
  private final Player player;
  private final AbstractContainerMenu container;
  public Open(Player player, AbstractContainerMenu container) { this.player = player; this.container = container; }
  public Player getEntity() { return player; }
  public AbstractContainerMenu getContainer() { return container; }
 }
}

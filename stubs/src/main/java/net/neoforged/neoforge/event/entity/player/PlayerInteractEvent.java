// Stand-in: NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event {
 public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
  private final Player player;
  private final InteractionHand hand;
  private final BlockPos pos;
  public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) { this.player = player; this.hand = hand; this.pos = pos; }
  public Player getEntity() { return player; }
  public Level getLevel() { return player.level(); }
  public InteractionHand getHand() { return hand; }
  public BlockPos getPos() { return pos; }
  /**
   * Discards the result; NeoForge returns it to the game when the event is canceled.
   */
  public void setCancellationResult(InteractionResult result) { }
 }
}

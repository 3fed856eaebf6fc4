// Stand-in: Minecraft.
package net.minecraft.commands;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
public record CommandSourceStack(ServerPlayer player) {
 public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
  if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
  return player;
 }
 /**
  * Ignores broadcast; Minecraft also tells operators when it is true.
  */
 public void sendSuccess(Supplier<Component> message, boolean broadcast) { player.displayClientMessage(message.get(), false); }
}

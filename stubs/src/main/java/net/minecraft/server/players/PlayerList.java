// Stand-in: Minecraft.
package net.minecraft.server.players;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
public class PlayerList {
 /**
  * Does nothing here, while Minecraft adds the player to the server and its level.
  */
 public void placeNewPlayer(Connection connection, ServerPlayer player, CommonListenerCookie cookie) { }
}

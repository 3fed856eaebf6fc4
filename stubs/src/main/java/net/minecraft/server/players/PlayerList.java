// Stand-in: Minecraft.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
public class PlayerList {
 private final List<ServerPlayer> players = new ArrayList<>();
 public void placeNewPlayer(Connection connection, ServerPlayer player, CommonListenerCookie cookie) {
  players.add(player);
  player.level().addFreshEntity(player);
 }
 public List<ServerPlayer> getPlayers() { return players.stream().filter(p -> !p.isRemoved()).toList(); }
 public ServerPlayer getPlayerByName(String name) { return getPlayers().stream().filter(p -> p.getGameProfile().name().equals(name)).findFirst().orElse(null); }
}

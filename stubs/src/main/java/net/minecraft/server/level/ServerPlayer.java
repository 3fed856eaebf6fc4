// Stand-in: Minecraft.
package net.minecraft.server.level;
import net.minecraft.network.chat.Component;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
public class ServerPlayer extends Player {
 private GameType gameMode = GameType.SURVIVAL;
 private final GameProfile profile;
 public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, ClientInformation information) { super(null, level); this.profile = profile; }
 public GameProfile getGameProfile() { return profile; }
 @Override public Component getName() { return Component.literal(profile.name()); }
 public boolean setGameMode(GameType gameMode) {
  this.gameMode = gameMode;
  return true;
 }
 @Override public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
 @Override public boolean isCreative() { return gameMode == GameType.CREATIVE; }
}

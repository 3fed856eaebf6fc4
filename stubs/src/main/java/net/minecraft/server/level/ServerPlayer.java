// Stand-in: Minecraft.
package net.minecraft.server.level;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
public class ServerPlayer extends Player {
 public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, ClientInformation information) { super(null, level); }
 /**
  * Changes nothing and returns false, while Minecraft switches the mode and returns whether it
  * changed.
  */
 public boolean setGameMode(GameType gameMode) { return false; }
 @Override public boolean isSpectator() { return false; }
 @Override public boolean isCreative() { return false; }
}

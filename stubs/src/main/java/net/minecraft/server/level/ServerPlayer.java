// Stand-in: Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/** A player on the server. */
public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(null, level); }
}

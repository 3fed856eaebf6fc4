// Stand-in: Minecraft.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/** A level on the server. */
public class ServerLevel extends Level {
    public boolean mobGriefing = true;
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }
}

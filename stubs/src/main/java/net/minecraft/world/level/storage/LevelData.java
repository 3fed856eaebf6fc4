// Stand-in: Minecraft.
package net.minecraft.world.level.storage;
import net.minecraft.core.*;
public interface LevelData {
 record RespawnData(GlobalPos globalPos, float yaw, float pitch) { public BlockPos pos() { return globalPos.pos(); } }
}

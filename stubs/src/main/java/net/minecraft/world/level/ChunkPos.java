// Stand-in: Minecraft.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
public record ChunkPos(int x, int z) {
 public int getMinBlockX() { return x << 4; }
 public int getMinBlockZ() { return z << 4; }
 public BlockPos getWorldPosition() { return new BlockPos(x << 4, 0, z << 4); }
}

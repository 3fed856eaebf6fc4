// Stand-in: Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public abstract class ChunkAccess {
 private final ChunkPos pos;
 private final Map<BlockPos, BlockState> blocks = new HashMap<>();
 private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
 protected ChunkAccess(ChunkPos pos) { this.pos = pos; }
 public ChunkPos getPos() { return pos; }
 /**
  * Keeps each state in a hash map keyed by position, not in chunk sections as Minecraft does.
  */
 public BlockState setBlockState(BlockPos p, BlockState state) { return blocks.put(p, state); }
 public BlockEntity getBlockEntity(BlockPos p) { return blockEntities.get(p); }
 public void setBlockEntity(BlockEntity entity) { blockEntities.put(entity.getBlockPos(), entity); }
}

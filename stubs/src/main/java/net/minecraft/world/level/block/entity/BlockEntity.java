// Stand-in: Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
public abstract class BlockEntity {
 private final BlockPos pos;
 /**
  * The type and state are dropped; only the position is kept.
  */
 protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.pos = pos; }
 public BlockPos getBlockPos() { return pos; }
}

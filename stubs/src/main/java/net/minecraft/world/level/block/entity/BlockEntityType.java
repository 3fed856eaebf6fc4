// Stand-in: Minecraft.
package net.minecraft.world.level.block.entity;
import java.util.*;
import net.minecraft.world.level.block.Block;
public class BlockEntityType<T> {
 private final Set<Block> blocks = new HashSet<>();
 public void addBlocks(Block... more) { blocks.addAll(List.of(more)); }
 public boolean isValid(Block block) { return blocks.contains(block); }
}

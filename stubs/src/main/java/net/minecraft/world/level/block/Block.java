// Stand-in: Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour {
 private final BlockState defaultState = new BlockState(this);
 public Block(Properties properties) { super(properties); }
 public final BlockState defaultBlockState() { return defaultState; }
}

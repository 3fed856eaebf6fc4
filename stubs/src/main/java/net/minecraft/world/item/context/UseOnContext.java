// Stand-in: Minecraft.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
public class UseOnContext {
 /**
  * Every getter returns null here, unlike Minecraft.
  */
 public Level getLevel() { return null; }
 public BlockPos getClickedPos() { return null; }
 public Direction getClickedFace() { return null; }
}

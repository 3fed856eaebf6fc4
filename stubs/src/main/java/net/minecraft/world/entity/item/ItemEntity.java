// Stand-in: Minecraft.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class ItemEntity extends Entity {
 public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
 /**
  * Always null here; Minecraft returns the carried stack.
  */
 public ItemStack getItem() { return null; }
}

// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot;
import java.util.List;
import net.minecraft.world.item.ItemStack;
public class LootTable {
 public static final LootTable EMPTY = new LootTable();
 /**
  * Returns null; Minecraft returns an item list.
  */
 public List<ItemStack> getRandomItems(LootParams params) { return null; }
}

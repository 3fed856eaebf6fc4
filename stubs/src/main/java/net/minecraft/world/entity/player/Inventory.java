// Stand-in: Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.world.item.ItemStack;
public class Inventory {
 private final ItemStack[] items = new ItemStack[41];
 public Inventory(Player player) { java.util.Arrays.fill(items, ItemStack.EMPTY); }
 public ItemStack getItem(int slot) { return items[slot]; }
 public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
 public int getContainerSize() { return items.length; }
 public ItemStack removeItemNoUpdate(int slot) { ItemStack stack = items[slot]; items[slot] = ItemStack.EMPTY; return stack; }
 public ItemStack getSelectedItem() { return items[0]; }
 /**
  * Puts the stack into only the first empty slot from 0 to 35, and loses it if there is none;
  * Minecraft merges it or drops it.
  */
 public void placeItemBackInInventory(ItemStack stack) { for (int i = 0; i < 36; i++) if (items[i].isEmpty()) { items[i] = stack; return; } }
}

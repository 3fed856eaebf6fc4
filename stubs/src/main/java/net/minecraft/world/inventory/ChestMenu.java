// Stand-in: Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
public class ChestMenu extends AbstractContainerMenu {
 private final Container container;
 /**
  * A null menu type here, not Minecraft's generic three-row chest type.
  */
 private ChestMenu(int id, Container container) { super(null, id); this.container = container; }
 public static ChestMenu threeRows(int id, Inventory inventory, Container container) { return new ChestMenu(id, container); }
 public Container getContainer() { return container; }
 @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
 @Override public boolean stillValid(Player player) { return true; }
}

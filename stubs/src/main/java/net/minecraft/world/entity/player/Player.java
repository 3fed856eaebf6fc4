// Stand-in: Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class Player extends LivingEntity {
 private final Inventory inventory = new Inventory(this);
 public AbstractContainerMenu containerMenu;
 protected Player(EntityType<? extends Player> type, Level level) { super(type, level); }
 public Inventory getInventory() { return inventory; }
 public abstract boolean isSpectator();
 public abstract boolean isCreative();
 public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.getItem(40); }
 public ItemStack getMainHandItem() { return inventory.getSelectedItem(); }
 public final List<Component> messages = new ArrayList<>();
 public void displayClientMessage(Component message, boolean overlay) { messages.add(message); }
 /**
  * Leaves the menu null, unlike Minecraft, which falls back to the inventory menu.
  */
 public void closeContainer() { containerMenu = null; }
 /**
  * Opens nothing and gives empty here.
  */
 public OptionalInt openMenu(MenuProvider provider) { return OptionalInt.empty(); }
}

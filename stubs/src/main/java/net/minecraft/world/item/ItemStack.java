// Stand-in: Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.*;
@SuppressWarnings("unchecked")
public class ItemStack {
 public static final ItemStack EMPTY = new ItemStack(null, 0);
 private final Item item;
 private int count, damage;
 private final Map<DataComponentType<?>, Object> components = new HashMap<>();
 private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
 public ItemStack(Item item) { this(item, 1); }
 public ItemStack(Item item, int count) { this.item = item; this.count = count; }
 /**
  * Null for the empty stack here, where Minecraft gives the air item.
  */
 public Item getItem() { return item; }
 public boolean is(Item other) { return item == other; }
 public boolean isEmpty() { return item == null || count <= 0; }
 public int getCount() { return count; }
 public boolean isDamaged() { return damage > 0; }
 public int getDamageValue() { return damage; }
 public void setDamageValue(int damage) { this.damage = Math.max(0, Math.min(damage, item.getMaxDamage())); }
 public void shrink(int amount) { count -= amount; }
 /**
  * Gives null for any component not set, because no defaults come from the item, unlike Minecraft.
  */
 public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
 public <T> T set(DataComponentType<T> type, T value) { return (T) components.put(type, value); }
 public Component getHoverName() { return item.getName(this); }
 public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.merge(enchantment, level, Math::max); }
 public ItemEnchantments getEnchantments() { return new ItemEnchantments(Map.copyOf(enchantments)); }
}

// Stand-in: Minecraft.
package net.minecraft.world.item.enchantment;
import java.util.function.Predicate;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
public record Enchantment(Component description, EnchantmentDefinition definition) {
 public int getWeight() { return definition.weight(); }
 public int getMaxLevel() { return definition.maxLevel(); }
 public boolean canEnchant(ItemStack stack) { return definition.supportedItems().test(stack.getItem()); }
 public record EnchantmentDefinition(Predicate<Item> supportedItems, int weight, int maxLevel) { }
}

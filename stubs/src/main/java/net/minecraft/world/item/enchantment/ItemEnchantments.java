// Stand-in: Minecraft.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.Holder;
public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
 public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
 public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }
 public boolean isEmpty() { return levels.isEmpty(); }
}

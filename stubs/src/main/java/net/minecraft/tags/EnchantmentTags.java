// Stand-in: Minecraft.
package net.minecraft.tags;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.Enchantment;
public class EnchantmentTags {
 public static final TagKey<Enchantment> CURSE = TagKey.create(Registries.ENCHANTMENT, Identifier.parse("curse"));
 public static final TagKey<Enchantment> TREASURE = TagKey.create(Registries.ENCHANTMENT, Identifier.parse("treasure"));
}

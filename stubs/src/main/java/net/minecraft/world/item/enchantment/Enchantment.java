// Stand-in: Minecraft.
package net.minecraft.world.item.enchantment;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
public record Enchantment(Component description, EnchantmentDefinition definition) {
 public static final Codec<Enchantment> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
   ComponentSerialization.CODEC.fieldOf("description").forGetter(Enchantment::description),
   EnchantmentDefinition.CODEC.forGetter(Enchantment::definition)).apply(i, Enchantment::new));
 public int getWeight() { return definition.weight(); }
 public int getMaxLevel() { return definition.maxLevel(); }
 public boolean canEnchant(ItemStack stack) { return definition.supportedItems().test(stack.getItem()); }
 public record EnchantmentDefinition(Predicate<Item> supportedItems, int weight, int maxLevel) {
  static final Codec<Predicate<Item>> ITEMS = Codec.of(p -> null, e -> item -> e.getAsString().equals(String.valueOf(BuiltInRegistries.ITEM.getKey(item))));
  public static final MapCodec<EnchantmentDefinition> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
    ITEMS.fieldOf("supported_items").forGetter(EnchantmentDefinition::supportedItems),
    Codec.INT.fieldOf("weight").forGetter(EnchantmentDefinition::weight),
    Codec.INT.fieldOf("max_level").forGetter(EnchantmentDefinition::maxLevel)).apply(i, EnchantmentDefinition::new));
 }
}

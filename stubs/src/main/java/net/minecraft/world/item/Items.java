// Stand-in: Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Items {
 public static final Item DIAMOND = register("diamond", new Item.Properties());
 public static final Item IRON_SWORD = register("iron_sword", new Item.Properties().durability(250));
 private static Item register(String name, Item.Properties properties) {
  var id = Identifier.withDefaultNamespace(name);
  return Registry.register(BuiltInRegistries.ITEM, id, new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
 }
}

// Stand-in: Minecraft.
package net.minecraft.world.item.crafting;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
public class RecipeManager {
 /**
  * Returns null rather than an Optional, unlike Minecraft.
  */
 public Optional<?> byKey(ResourceKey<Recipe<?>> key) { return null; }
}

// Stand-in: Minecraft.
package net.minecraft.world.item.crafting;
import java.util.*;
import net.minecraft.resources.ResourceKey;
public class RecipeManager {
 public final Set<ResourceKey<Recipe<?>>> keys = new HashSet<>();
 public Optional<RecipeHolder<?>> byKey(ResourceKey<Recipe<?>> key) { return keys.contains(key) ? Optional.of(new RecipeHolder<>(key, null)) : Optional.empty(); }
}

// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot.parameters;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.phys.Vec3;
public class LootContextParams {
 /**
  * Null in this stub, unlike Minecraft's origin key.
  */
 public static final ContextKey<Vec3> ORIGIN = null;
}

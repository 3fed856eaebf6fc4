// Stand-in: Minecraft.
package net.minecraft.world.level.block.state.properties;
public class BlockStateProperties {
 /**
  * Null here, unlike Minecraft's lit property.
  */
 public static final Property<Boolean> LIT = null;
}

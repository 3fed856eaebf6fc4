// Stand-in: Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
public record BlockState(Block getBlock) {
 public boolean is(Block other) { return getBlock == other; }
 public boolean isAir() { return getBlock == Blocks.AIR; }
 public boolean canOcclude() { return false; }
 /**
  * Blocks carry no properties here: hasProperty is false, getValue is null and setValue changes
  * nothing.
  */
 public boolean hasProperty(Property<?> p) { return false; }
 public <T extends Comparable<T>> T getValue(Property<T> p) { return null; }
 public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V value) { return this; }
}

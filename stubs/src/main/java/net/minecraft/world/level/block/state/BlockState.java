// Stand-in: Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
public record BlockState(Block getBlock, BlockBehaviour.Properties properties, Map<Property<?>, Object> values) {
 public boolean is(Block other) { return getBlock == other; }
 public boolean isAir() { return getBlock == Blocks.AIR; }
 public boolean canOcclude() { return properties.occludes; }
 public boolean hasProperty(Property<?> p) { return values.containsKey(p); }
 @SuppressWarnings("unchecked")
 public <T extends Comparable<T>> T getValue(Property<T> p) {
  if (!hasProperty(p)) throw new IllegalArgumentException("no property " + p.name() + " on " + this);
  return (T) values.get(p);
 }
 public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V value) {
  getValue(p);
  Map<Property<?>, Object> v = new HashMap<>(values);
  v.put(p, value);
  return new BlockState(getBlock, properties, v);
 }
}

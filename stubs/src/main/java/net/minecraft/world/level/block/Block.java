// Stand-in: Minecraft.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
public class Block extends BlockBehaviour {
 private final BlockState defaultState;
 public Block(Properties properties) {
  super(properties);
  Map<Property<?>, Object> values = new HashMap<>();
  stateProperties().forEach(p -> values.put(p, p.fallback()));
  defaultState = new BlockState(this, properties, values);
 }
 protected List<Property<?>> stateProperties() { return List.of(); }
 public final BlockState defaultBlockState() { return defaultState; }
}

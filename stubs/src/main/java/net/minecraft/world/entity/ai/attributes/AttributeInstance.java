// Stand-in: Minecraft.
package net.minecraft.world.entity.ai.attributes;
public class AttributeInstance {
 private double baseValue;
 public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
 public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
 /**
  * Returns the base value alone, while Minecraft applies modifiers and clamps to the attribute's
  * range.
  */
 public double getValue() { return baseValue; }
}

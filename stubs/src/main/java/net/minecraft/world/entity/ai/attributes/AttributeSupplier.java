// Stand-in: Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.Holder;
public class AttributeSupplier {
 private final Map<Holder<Attribute>, Double> values = new HashMap<>();
 public static Builder builder() { return new Builder(); }
 /**
  * An attribute that was never added gives its default value here, unlike Minecraft, which throws.
  */
 public double getBaseValue(Holder<Attribute> attribute) { return values.getOrDefault(attribute, attribute.value().getDefaultValue()); }
 public static class Builder {
  private final AttributeSupplier supplier = new AttributeSupplier();
  public Builder add(Holder<Attribute> attribute, double value) { supplier.values.put(attribute, value); return this; }
  public AttributeSupplier build() { return supplier; }
 }
}

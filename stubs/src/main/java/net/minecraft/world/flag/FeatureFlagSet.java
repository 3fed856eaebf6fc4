// Stand-in: Minecraft.
package net.minecraft.world.flag;
public class FeatureFlagSet {
 public static FeatureFlagSet of() { return new FeatureFlagSet(); }
}

// Stand-in: Minecraft.
package net.minecraft.world.entity.ai.goal;
public abstract class Goal {
 /**
  * Always false here; Minecraft declares it abstract.
  */
 public boolean canUse() { return false; }
}

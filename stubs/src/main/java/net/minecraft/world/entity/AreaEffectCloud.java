// Stand-in: Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
public class AreaEffectCloud extends Entity {
 public AreaEffectCloud(Level level, double x, double y, double z) { super(null, level); }
 /**
  * Always 0, and setRadius is ignored, while Minecraft stores the radius.
  */
 public float getRadius() { return 0; }
 public void setRadius(float radius) { }
 public void setDuration(int duration) { }
 public void addEffect(MobEffectInstance effect) { }
}

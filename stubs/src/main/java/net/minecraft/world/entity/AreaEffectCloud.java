// Stand-in: Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
public class AreaEffectCloud extends Entity {
 private float radius = 3;
 public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) { super(type, level); }
 public AreaEffectCloud(Level level, double x, double y, double z) { this(EntityTypes.AREA_EFFECT_CLOUD, level); setPos(x, y, z); }
 public float getRadius() { return radius; }
 public void setRadius(float radius) { this.radius = radius; }
 public void setDuration(int duration) { }
 public void addEffect(MobEffectInstance effect) { }
}

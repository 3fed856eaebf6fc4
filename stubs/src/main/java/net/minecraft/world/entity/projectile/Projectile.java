// Stand-in: Minecraft.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public abstract class Projectile extends Entity {
 protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
 public Entity getOwner() { return null; }
 /**
  * Drops the owner, so getOwner stays null.
  */
 public void setOwner(Entity owner) { }
}

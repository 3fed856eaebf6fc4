// Stand-in: Minecraft.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
public abstract class Monster extends Mob implements Enemy {
 protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
 /**
  * Gives an empty builder, unlike Minecraft, which starts from the mob attributes plus attack
  * damage.
  */
 public static AttributeSupplier.Builder createMonsterAttributes() { return AttributeSupplier.builder(); }
}

// Stand-in: Minecraft.
package net.minecraft.world.entity.animal.pig;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class Pig extends Mob {
 public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }
}

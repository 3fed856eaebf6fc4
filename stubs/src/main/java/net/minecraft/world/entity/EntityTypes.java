// Stand-in: Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;
public final class EntityTypes {
 public static final EntityType<Pig> PIG = new EntityType<>(Pig::new, "entity.minecraft.pig");
 public static final EntityType<Snowball> SNOWBALL = new EntityType<>(Snowball::new, "entity.minecraft.snowball");
 public static final EntityType<Arrow> ARROW = new EntityType<>(Arrow::new, "entity.minecraft.arrow");
 public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = new EntityType<>(AreaEffectCloud::new, "entity.minecraft.area_effect_cloud");
 public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, "entity.minecraft.item");
}

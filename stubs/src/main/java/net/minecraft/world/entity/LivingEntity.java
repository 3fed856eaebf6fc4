// Stand-in: Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** An entity with health. */
public abstract class LivingEntity extends Entity {
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
}

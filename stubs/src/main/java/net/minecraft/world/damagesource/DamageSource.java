// Stand-in: Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** What caused some damage: its message id, the direct entity and the one responsible. */
public record DamageSource(String getMsgId, Entity getDirectEntity, Entity getEntity) { }

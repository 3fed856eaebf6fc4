// Stand-in: Minecraft.
package net.minecraft.world.entity;

/** A kind of entity. */
public class EntityType<T extends Entity> { }

// Stand-in: Minecraft.
package net.minecraft.world.entity;
public enum EntitySpawnReason { NATURAL, STRUCTURE, MOB_SUMMONED, COMMAND }

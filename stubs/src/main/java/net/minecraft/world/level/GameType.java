// Stand-in: Minecraft.
package net.minecraft.world.level;
/**
 * Lacks Minecraft's ADVENTURE mode.
 */
public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }

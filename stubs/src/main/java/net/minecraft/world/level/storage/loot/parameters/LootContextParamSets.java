// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot.parameters;
/**
 * Empty in this stub; Minecraft's chest set requires the origin.
 */
public class LootContextParamSets { public static final net.minecraft.util.context.ContextKeySet CHEST = new net.minecraft.util.context.ContextKeySet(); }

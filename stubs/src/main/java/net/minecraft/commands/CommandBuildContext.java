// Stand-in: Minecraft.
package net.minecraft.commands;
public interface CommandBuildContext { }

// Stand-in: Minecraft.
package net.minecraft.gametest.framework;
public class GameTestHelper { }

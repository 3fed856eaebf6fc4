// Stand-in: Minecraft.
package net.minecraft.gametest.framework;

/** A running game test's view of its level. */
public class GameTestHelper { }

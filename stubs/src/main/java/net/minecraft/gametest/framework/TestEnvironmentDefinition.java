// Stand-in: Minecraft.
package net.minecraft.gametest.framework;

/** Setup a game test runs in. */
public interface TestEnvironmentDefinition<T> { }

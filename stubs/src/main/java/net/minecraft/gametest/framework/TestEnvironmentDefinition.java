// Stand-in: Minecraft.
package net.minecraft.gametest.framework;
public interface TestEnvironmentDefinition<T> { }

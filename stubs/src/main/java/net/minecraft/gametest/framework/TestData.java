// Stand-in: Minecraft.
package net.minecraft.gametest.framework;
import net.minecraft.resources.Identifier;
public record TestData<E>(E environment, Identifier structure, int maxTicks, int setupTicks, boolean required) { }

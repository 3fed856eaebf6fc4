// Stand-in: Minecraft.
package net.minecraft.util.context;
public record ContextKey<T>(String name) { }

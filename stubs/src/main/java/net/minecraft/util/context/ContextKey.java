// Stand-in: Minecraft.
package net.minecraft.util.context;
public class ContextKey<T> { }

// Stand-in: Minecraft.
package net.minecraft.util.context;
public final class ContextKeySet { }

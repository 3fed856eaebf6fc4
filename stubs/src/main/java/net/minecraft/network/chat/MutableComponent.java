// Stand-in: Minecraft.
package net.minecraft.network.chat;
public record MutableComponent(ComponentContents getContents) implements Component { }

// Stand-in: Minecraft.
package net.minecraft.advancements;
import net.minecraft.network.chat.Component;
public record DisplayInfo(Component title, Component description) { }

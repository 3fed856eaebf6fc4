// Stand-in: Minecraft.
package net.minecraft.network.chat.contents;
import net.minecraft.network.chat.ComponentContents;
public record TranslatableContents(String getKey, Object[] getArgs) implements ComponentContents { }

// Stand-in: Minecraft.
package net.minecraft.advancements;
import java.util.Optional;
public record Advancement(Optional<DisplayInfo> display) { }

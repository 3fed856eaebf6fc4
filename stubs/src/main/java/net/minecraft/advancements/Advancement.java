// Stand-in: Minecraft.
package net.minecraft.advancements;
import java.util.*;
public record Advancement(Optional<DisplayInfo> display) { }

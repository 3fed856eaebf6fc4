// Stand-in: Minecraft.
package net.minecraft.advancements;
import net.minecraft.resources.Identifier;
public record AdvancementHolder(Identifier id, Advancement value) { }

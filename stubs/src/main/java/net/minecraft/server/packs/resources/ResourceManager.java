// Stand-in: Minecraft.
package net.minecraft.server.packs.resources;
import net.minecraft.resources.Identifier;
public interface ResourceManager {
 Resource getResourceOrThrow(Identifier id) throws java.io.IOException;
}

// Stand-in: Minecraft.
package net.minecraft.server.packs.repository;
public class Pack {
 public enum Position { TOP }
}

// Stand-in: Minecraft.
package net.minecraft.server.packs;
public enum PackType { SERVER_DATA }

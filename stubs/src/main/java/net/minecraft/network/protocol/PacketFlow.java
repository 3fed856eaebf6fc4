// Stand-in: Minecraft.
package net.minecraft.network.protocol;
public enum PacketFlow { SERVERBOUND }

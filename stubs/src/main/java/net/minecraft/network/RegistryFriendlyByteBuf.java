// Stand-in: Minecraft.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** A network buffer; the stand-in never sends one. */
public abstract class RegistryFriendlyByteBuf extends ByteBuf { }

// Stand-in: Minecraft.
package net.minecraft.network;
import net.minecraft.network.protocol.PacketFlow;
public class Connection extends io.netty.channel.ChannelInboundHandlerAdapter {
 /**
  * Ignores the flow, which Minecraft keeps.
  */
 public Connection(PacketFlow flow) { }
}

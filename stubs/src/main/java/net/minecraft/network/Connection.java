// Stand-in: Minecraft.
package net.minecraft.network;
import io.netty.channel.ChannelInboundHandlerAdapter;
import net.minecraft.network.protocol.PacketFlow;
public class Connection extends ChannelInboundHandlerAdapter {
 public Connection(PacketFlow flow) { }
}

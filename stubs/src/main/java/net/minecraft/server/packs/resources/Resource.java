// Stand-in: Minecraft.
package net.minecraft.server.packs.resources;
import java.io.*;
public class Resource {
 /**
  * Null here, while Minecraft opens the resource's contents.
  */
 public BufferedReader openAsReader() throws IOException { return null; }
}

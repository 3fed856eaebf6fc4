// Stand-in: Minecraft.
package net.minecraft.server.network;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ClientInformation;
public record CommonListenerCookie(GameProfile gameProfile, ClientInformation clientInformation) {
 /**
  * Null here, while Minecraft builds a cookie for the profile.
  */
 public static CommonListenerCookie createInitial(GameProfile profile, boolean transferred) { return null; }
}

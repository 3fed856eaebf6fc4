// Stand-in: Minecraft.
package net.minecraft.core;
import com.mojang.serialization.Lifecycle;
public record RegistrationInfo(Lifecycle lifecycle) {
 public static final RegistrationInfo BUILT_IN = new RegistrationInfo(Lifecycle.stable());
}

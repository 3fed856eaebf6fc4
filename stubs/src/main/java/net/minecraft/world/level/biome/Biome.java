// Stand-in: Minecraft.
package net.minecraft.world.level.biome;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
public class Biome {
 public static final Codec<Holder<Biome>> CODEC = RegistryOps.holderCodec(Registries.BIOME);
}

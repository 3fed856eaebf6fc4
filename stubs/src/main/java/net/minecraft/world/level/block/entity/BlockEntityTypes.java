// Stand-in: Minecraft.
package net.minecraft.world.level.block.entity;
public class BlockEntityTypes {
 public static final BlockEntityType<?> BRUSHABLE_BLOCK = new BlockEntityType<>();
}

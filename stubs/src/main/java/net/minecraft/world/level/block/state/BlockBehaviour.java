// Stand-in: Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
public abstract class BlockBehaviour {
 protected final Properties properties;
 protected BlockBehaviour(Properties properties) { this.properties = properties; }
 public String getDescriptionId() { return properties.id.identifier().toLanguageKey("block"); }
 protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
 protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effects, boolean pastEdges) { }
 public static class Properties {
  private ResourceKey<Block> id;
  public static Properties of() { return new Properties(); }
  /**
   * Copies nothing from the block, unlike Minecraft.
   */
  public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }
  public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
  /**
   * Has no effect here.
   */
  public Properties noOcclusion() { return this; }
 }
}

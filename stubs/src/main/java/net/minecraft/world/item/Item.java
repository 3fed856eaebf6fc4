// Stand-in: Minecraft.
package net.minecraft.world.item;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
public class Item {
 private final String descriptionId;
 private final int maxDamage;
 public Item(Properties p) { descriptionId = p.id.identifier().toLanguageKey(p.block ? "block" : "item"); maxDamage = p.maxDamage; }
 public int getMaxDamage() { return maxDamage; }
 public String getDescriptionId() { return descriptionId; }
 public Component getName(ItemStack stack) { return Component.translatable(descriptionId); }
 public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
 public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
 public static class Properties {
  private ResourceKey<Item> id;
  private boolean block;
  private int maxDamage;
  /**
   * Only records the maximum damage; Minecraft also limits the stack size to one.
   */
  public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
  public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
  public Properties useBlockDescriptionPrefix() { block = true; return this; }
 }
}

// Stand-in: Minecraft.
package net.minecraft.world.item;
import net.minecraft.network.chat.Component;
public class CreativeModeTab {
 public static Builder builder() { return new Builder(); }
 public static class Builder {
  public Builder title(Component title) { return this; }
  public Builder displayItems(DisplayItemsGenerator generator) { return this; }
  /**
   * The tab keeps no title or display items, unlike Minecraft.
   */
  public CreativeModeTab build() { return new CreativeModeTab(); }
 }
 public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
 public interface Output { void accept(Item item); }
 public record ItemDisplayParameters() { }
}

// Stand-in: Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
public class Blocks {
 public static final Block AIR = register("air");
 public static final Block STONE = register("stone");
 public static final Block CHEST = register("chest");
 public static final Block ENCHANTING_TABLE = register("enchanting_table");
 public static final Block CANDLE = register("candle");
 public static final Block BOOKSHELF = register("bookshelf");
 public static final Block LANTERN = register("lantern");
 public static final Block GLOWSTONE = register("glowstone");
 /**
  * Every entry is a plain Block here, whereas Minecraft uses its own classes for blocks such as
  * chests and candles.
  */
 private static Block register(String name) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), new Block(Properties.of())); }
}

// Stand-in: Minecraft.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;
public final class Blocks {
 public static final Block AIR = register("air", false);
 public static final Block STONE = register("stone", true);
 public static final Block CHEST = register("chest", false);
 public static final Block ENCHANTING_TABLE = register("enchanting_table", false);
 public static final Block CANDLE = register("candle", new Block(Properties.of().noOcclusion()) {
  @Override protected List<Property<?>> stateProperties() { return List.of(BlockStateProperties.LIT); }
 });
 public static final Block BOOKSHELF = register("bookshelf", true);
 public static final Block LANTERN = register("lantern", false);
 public static final Block GLOWSTONE = register("glowstone", true);
 private Blocks() { }
 private static Block register(String name, boolean occludes) { return register(name, new Block(occludes ? Properties.of() : Properties.of().noOcclusion())); }
 private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), block); }
}

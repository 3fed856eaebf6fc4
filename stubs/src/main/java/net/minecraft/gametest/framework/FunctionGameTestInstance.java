// Stand-in: Minecraft.
package net.minecraft.gametest.framework;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
public class FunctionGameTestInstance {
 /**
  * Ignores both arguments, which Minecraft keeps.
  */
 public FunctionGameTestInstance(ResourceKey<Consumer<GameTestHelper>> function, TestData<?> info) { }
}

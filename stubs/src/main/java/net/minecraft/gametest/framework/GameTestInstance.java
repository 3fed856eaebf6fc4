// Stand-in: Minecraft.
package net.minecraft.gametest.framework;
public abstract class GameTestInstance {
 private final TestData<?> info;
 protected GameTestInstance(TestData<?> info) { this.info = info; }
 public TestData<?> info() { return info; }
 public abstract void run(GameTestHelper helper);
}

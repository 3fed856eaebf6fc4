// Stand-in: Minecraft.
package net.minecraft.gametest.framework;
import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
public class GameTestHelper {
 public ServerLevel getLevel() { return null; }
 /**
  * Returns pos unchanged, while Minecraft's helper offsets it by the test structure's origin.
  */
 public BlockPos absolutePos(BlockPos pos) { return pos; }
 public Vec3 absoluteVec(Vec3 pos) { return pos; }
 public void setBlock(BlockPos pos, BlockState state) { }
 public void setBlock(BlockPos pos, Block block) { }
 public void assertBlockState(BlockPos pos, Predicate<BlockState> test, Function<BlockState, Component> message) { }
 /**
  * Never throws, while in Minecraft a false condition fails the test with an exception.
  */
 public void assertTrue(boolean condition, String message) { }
 public void fail(String message) { }
 public RuntimeException assertionException(String format, Object... args) { return null; }
 public void succeed() { }
 public void succeedWhen(Runnable check) { }
 public void runAtTickTime(int tick, Runnable task) { }
 public <E extends Entity> E spawn(EntityType<E> type, Vec3 pos) { return null; }
 public <E extends Entity> E spawn(EntityType<E> type, BlockPos pos) { return null; }
 public ServerPlayer makeMockServerPlayerInLevel() { return null; }
 public Player makeMockPlayer(GameType mode) { return null; }
}

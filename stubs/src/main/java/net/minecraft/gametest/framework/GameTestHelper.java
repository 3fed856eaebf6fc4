// Stand-in: Minecraft.
package net.minecraft.gametest.framework;
import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.*;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
public class GameTestHelper {
 private final ServerLevel level;
 private final BlockPos origin;
 private final Map<Integer, List<Runnable>> scheduled = new TreeMap<>();
 private Runnable condition;
 private boolean succeeded;
 public GameTestHelper(ServerLevel level, BlockPos origin) { this.level = level; this.origin = origin; }
 public ServerLevel getLevel() { return level; }
 public BlockPos absolutePos(BlockPos p) { return p.offset(origin.getX(), origin.getY(), origin.getZ()); }
 public Vec3 absoluteVec(Vec3 v) { return v.add(origin.getX(), origin.getY(), origin.getZ()); }
 public void setBlock(BlockPos p, BlockState state) { level.setBlockAndUpdate(absolutePos(p), state); }
 public void setBlock(BlockPos p, Block block) { setBlock(p, block.defaultBlockState()); }
 public void assertBlockState(BlockPos p, Predicate<BlockState> test, Function<BlockState, Component> message) {
  BlockState state = level.getBlockState(absolutePos(p));
  if (!test.test(state)) throw new GameTestAssertException(message.apply(state).getString());
 }
 public void assertTrue(boolean condition, String message) { if (!condition) throw new GameTestAssertException(message); }
 public void fail(String message) { throw new GameTestAssertException(message); }
 public GameTestAssertException assertionException(String format, Object... args) { return new GameTestAssertException(String.format(format, args)); }
 public void succeed() { succeeded = true; }
 public void succeedWhen(Runnable check) { condition = check; }
 public void runAtTickTime(int tick, Runnable task) { scheduled.computeIfAbsent(tick, t -> new ArrayList<>()).add(task); }
 public <E extends Entity> E spawn(EntityType<E> type, Vec3 pos) {
  E entity = type.create(level, EntitySpawnReason.STRUCTURE);
  entity.snapTo(absoluteVec(pos));
  level.addFreshEntity(entity);
  return entity;
 }
 public <E extends Entity> E spawn(EntityType<E> type, BlockPos pos) { return spawn(type, Vec3.atBottomCenterOf(pos)); }
 public ServerPlayer makeMockServerPlayerInLevel() {
  ServerPlayer player = new ServerPlayer(level.getServer(), level, new GameProfile(UUID.randomUUID(), "test-mock-player"), ClientInformation.createDefault());
  level.getServer().getPlayerList().placeNewPlayer(new Connection(PacketFlow.SERVERBOUND), player, CommonListenerCookie.createInitial(player.getGameProfile(), false));
  return player;
 }
 public Player makeMockPlayer(GameType mode) {
  return new Player(null, level) {
   @Override public boolean isSpectator() { return mode == GameType.SPECTATOR; }
   @Override public boolean isCreative() { return mode == GameType.CREATIVE; }
  };
 }
 public String run(GameTestInstance test) {
  String last = "timed out";
  try {
   test.run(this);
   for (int tick = 1; tick <= test.info().maxTicks() && !succeeded; tick++) {
    level.tick(() -> true);
    for (Runnable task : scheduled.getOrDefault(tick, List.of())) task.run();
    if (condition != null && !succeeded) {
     try {
      condition.run();
      succeeded = true;
     } catch (GameTestAssertException e) {
      last = e.getMessage();
     }
    }
   }
  } catch (RuntimeException e) {
   return String.valueOf(e.getMessage() == null ? e : e.getMessage());
  }
  return succeeded ? null : last;
 }
}

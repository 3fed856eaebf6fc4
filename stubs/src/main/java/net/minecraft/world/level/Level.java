// Stand-in: Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
public abstract class Level {
 public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
 /**
  * Seeded with zero, so the sequence repeats each run; Minecraft seeds it unpredictably.
  */
 public final RandomSource random = RandomSource.create(0L);
 private final ResourceKey<Level> dimension;
 private final boolean clientSide;
 protected final List<Entity> entities = new ArrayList<>();
 public RegistryAccess registries = new RegistryAccess.ImmutableRegistryAccess(BuiltInRegistries.REGISTRY);
 private final Map<BlockPos, BlockState> blocks = new HashMap<>();
 protected Level(ResourceKey<Level> dimension, boolean clientSide) {
  this.dimension = dimension;
  this.clientSide = clientSide;
 }
 public ResourceKey<Level> dimension() { return dimension; }
 public boolean isClientSide() { return clientSide; }
 public RandomSource getRandom() { return random; }
 public RegistryAccess registryAccess() { return registries; }
 public Holder<net.minecraft.world.level.dimension.DimensionType> dimensionTypeRegistration() { return null; }
 /**
  * Null here, unlike Minecraft.
  */
 public DamageSources damageSources() { return null; }
 public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
 /**
  * Always stores the state and returns true, ignoring the flags; Minecraft returns false when
  * nothing changes.
  */
 public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
 public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
 public boolean addFreshEntity(Entity entity) {
  entity.setLevel(this);
  entities.add(entity);
  return true;
 }
 public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
  List<T> out = new ArrayList<>();
  for (Entity e : List.copyOf(entities))
   if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e)))
    out.add(type.cast(e));
  return out;
 }
 public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
  return getEntitiesOfClass(type, box, e -> true);
 }
 public List<Player> players() { return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList(); }
}

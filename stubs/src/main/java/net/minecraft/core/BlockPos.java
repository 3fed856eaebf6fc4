// Stand-in: Minecraft.
package net.minecraft.core;
import com.mojang.serialization.Codec;
import java.util.*;
public class BlockPos {
 public static final BlockPos ZERO = new BlockPos(0, 0, 0);
 public static final Codec<BlockPos> CODEC = Codec.INT.listOf().xmap(
   l -> new BlockPos(l.get(0), l.get(1), l.get(2)), p -> List.of(p.x, p.y, p.z));
 private final int x;
 private final int y;
 private final int z;
 public BlockPos(int x, int y, int z) {
  this.x = x;
  this.y = y;
  this.z = z;
 }
 public static BlockPos containing(double x, double y, double z) {
  return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
 }
 /**
  * Makes a new position for each cell; Minecraft reuses one mutable position, so callers there
  * must copy with immutable().
  */
 public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
  List<BlockPos> out = new ArrayList<>();
  for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
   for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
    for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++) out.add(new BlockPos(i, j, k));
  return out;
 }
 public int getX() { return x; }
 public int getY() { return y; }
 public int getZ() { return z; }
 public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
 public BlockPos immutable() { return this; }
 public BlockPos above(int n) { return offset(0, n, 0); }
 public BlockPos below(int n) { return offset(0, -n, 0); }
 public BlockPos above() { return offset(0, 1, 0); }
 public BlockPos relative(Direction d, int n) { return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n); }
 public BlockPos relative(Direction d) { return relative(d, 1); }
 @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
 @Override public int hashCode() { return (x * 31 + y) * 31 + z; }
}

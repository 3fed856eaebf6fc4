// Stand-in: Minecraft.
package net.minecraft.util;
import java.util.*;
public class RandomSource {
 private final Random random;
 private RandomSource(long seed) { random = new Random(seed); }
 public static RandomSource create(long seed) { return new RandomSource(seed); }
 public static RandomSource create() { return new RandomSource(System.nanoTime()); }
 public int nextInt(int bound) { return random.nextInt(bound); }
 public float nextFloat() { return random.nextFloat(); }
 public double nextDouble() { return random.nextDouble(); }
 public boolean nextBoolean() { return random.nextBoolean(); }
 public long nextLong() { return random.nextLong(); }
}

// Stand-in: NeoForge.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.resources.Identifier;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
 private final Identifier id;
 T value;
 DeferredHolder(Identifier id) { this.id = id; }
 public Identifier getId() { return id; }
 @Override public T get() {
  if (value == null) throw new IllegalStateException("not registered yet: " + id);
  return value;
 }
}

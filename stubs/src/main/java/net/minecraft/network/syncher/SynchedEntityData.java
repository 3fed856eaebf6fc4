// Stand-in: Minecraft.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
 private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
 /**
  * Returns a fresh accessor with no numeric id, while Minecraft gives each class's accessors ids
  * in order.
  */
 public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(); }
 @SuppressWarnings("unchecked")
 public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
 public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }
 public static class Builder {
  private final SynchedEntityData data = new SynchedEntityData();
  public <T> Builder define(EntityDataAccessor<T> key, T value) { data.set(key, value); return this; }
  public SynchedEntityData build() { return data; }
 }
}

// Stand-in: Minecraft.
package net.minecraft.world.entity;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
 private final EntityFactory<T> factory;
 private final String descriptionId;
 EntityType(EntityFactory<T> factory, String descriptionId) { this.factory = factory; this.descriptionId = descriptionId; }
 public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }
 public String getDescriptionId() { return descriptionId; }
 public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
 public static final class Builder<T extends Entity> {
  private final EntityFactory<T> factory;
  private Builder(EntityFactory<T> factory) { this.factory = factory; }
  /**
   * The category is dropped here, while Minecraft's builder keeps it for the built type.
   */
  public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
  public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, key.identifier().toLanguageKey("entity")); }
 }
}

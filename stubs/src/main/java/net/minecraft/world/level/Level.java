// Stand-in: Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

/** A dimension's blocks and entities, held in maps and lists. */
public abstract class Level {
    public final RandomSource random = RandomSource.create(0L);
    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.clientSide = clientSide;
    }
    public ResourceKey<Level> dimension() { return dimension; }
    public boolean isClientSide() { return clientSide; }
    public long getGameTime() { return gameTime; }
    public RandomSource getRandom() { return random; }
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
    protected void forgetRemoved() { entities.removeIf(Entity::isRemoved); }
}

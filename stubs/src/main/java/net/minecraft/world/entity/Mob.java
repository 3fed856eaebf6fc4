// Stand-in: Minecraft.
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
 public final GoalSelector goalSelector = new GoalSelector();
 public final GoalSelector targetSelector = new GoalSelector();
 protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }
 protected void registerGoals() { }
 protected void customServerAiStep(ServerLevel level) { }
 public void setNoAi(boolean noAi) { }
 public LivingEntity getTarget() { return null; }
 public void setTarget(LivingEntity target) { }
 public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) { return null; }
 /**
  * Empty, so tickCount does not rise either, while Minecraft's Mob tick runs the full living tick.
  */
 @Override public void tick() { }
}

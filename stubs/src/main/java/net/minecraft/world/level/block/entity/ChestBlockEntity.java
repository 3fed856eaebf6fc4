// Stand-in: Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
public class ChestBlockEntity extends BlockEntity implements net.minecraft.world.Container {
 private ResourceKey<LootTable> lootTable;
 /**
  * Passes a null type, where Minecraft passes the chest type.
  */
 public ChestBlockEntity(BlockPos pos, BlockState state) { super(null, pos, state); }
 public ResourceKey<LootTable> getLootTable() { return lootTable; }
 public void setLootTable(ResourceKey<LootTable> lootTable) { this.lootTable = lootTable; }
}

// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot.functions;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
public interface LootItemFunction extends java.util.function.BiFunction<ItemStack, LootContext, ItemStack> {
 com.mojang.serialization.MapCodec<? extends LootItemFunction> codec();
}

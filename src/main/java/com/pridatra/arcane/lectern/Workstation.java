package com.pridatra.arcane.lectern;

import com.pridatra.arcane.item.TomeItem;
import com.pridatra.arcane.platform.ArcanePlatform;
import com.pridatra.arcane.platform.registry.DeferredRegister.Entry;
import com.pridatra.arcane.registry.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The Arcane Lectern or the deconstruction table; its menu works on the main-hand item, so the block provides it. */
public final class Workstation extends Block implements MenuProvider {
    private final Entry<MenuType<?>, MenuType<Menu>> menu;

    public Workstation(Properties properties, Entry<MenuType<?>, MenuType<Menu>> menu) {
        super(properties);
        this.menu = menu;
    }

    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        player.openMenu(this);
        return InteractionResult.SUCCESS;
    }

    /** Menu arcane:lectern is titled container.arcane.lectern. */
    @Override public Component getDisplayName() {
        return Component.translatable(menu.getId().toLanguageKey("container"));
    }

    @Override public Menu createMenu(int containerId, Inventory inventory, Player player) {
        return menu.get().create(containerId, inventory);
    }

    /**
     * Lectern button n inscribes {@link LecternOptions} option n; the table turns each enchantment of
     * level I, II, III+ into a glimpsed, studied, mastered tome, as the lectern reads them.
     */
    public static final class Menu extends AbstractContainerMenu {
        public Menu(MenuType<?> type, int containerId) {
            super(type, containerId);
        }

        @Override public boolean clickMenuButton(Player player, int id) {
            ItemStack stack = player.getMainHandItem();
            if (getType() == ModMenus.LECTERN.get()) {
                var options = LecternOptions.compute(player.level().registryAccess(), stack, ArcanePlatform.get().knowledge(player));
                if (id < 0 || id >= options.size()) return false;
                stack.enchant(options.get(id).enchantment(), options.get(id).level());
                return true;
            }
            var enchantments = stack.getEnchantments();
            if (enchantments.isEmpty()) return false;
            for (var enchantment : enchantments.keySet()) {
                int level = enchantments.getLevel(enchantment);
                var tome = level >= 3 ? ModItems.TOME_MASTERED : level == 2 ? ModItems.TOME_STUDIED : ModItems.TOME_GLIMPSED;
                player.getInventory().placeItemBackInInventory(TomeItem.create(tome.get(), enchantment.unwrapKey().orElseThrow().identifier()));
            }
            stack.shrink(1);
            return true;
        }

        @Override public ItemStack quickMoveStack(Player player, int index) {
            return ItemStack.EMPTY;
        }

        /** It holds no items, so nothing is lost from afar. */
        @Override public boolean stillValid(Player player) {
            return true;
        }
    }
}

/*
 * Registers the two workstation menu types; each menu is built with its own type, which is how the
 * shared Workstation.Menu learns which station it serves.
 */
package com.pridatra.arcane.registry;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.lectern.Workstation;
import com.pridatra.arcane.platform.registry.DeferredRegister;
import com.pridatra.arcane.platform.registry.DeferredRegister.Entry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.MenuType;

/** The menu types of the lectern and deconstruction table; a menu's type tells it which it serves. */
public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ArcaneMod.MOD_ID);
    /**
     * The lambda reads LECTERN only when a menu is opened, which is after registration, so the
     * self-reference resolves; an empty flag set means no feature flag gates the menu.
     */
    public static final Entry<MenuType<?>, MenuType<Workstation.Menu>> LECTERN = MENUS.register("lectern",
            () -> new MenuType<>((id, inventory) -> new Workstation.Menu(ModMenus.LECTERN.get(), id), FeatureFlagSet.of()));
    public static final Entry<MenuType<?>, MenuType<Workstation.Menu>> DECONSTRUCTION = MENUS.register("deconstruction",
            () -> new MenuType<>((id, inventory) -> new Workstation.Menu(ModMenus.DECONSTRUCTION.get(), id), FeatureFlagSet.of()));

    private ModMenus() {
    }
}

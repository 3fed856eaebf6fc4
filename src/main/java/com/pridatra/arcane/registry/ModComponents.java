package com.pridatra.arcane.registry;

import com.pridatra.arcane.ArcaneMod;
import com.pridatra.arcane.platform.registry.DeferredRegister;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

/** The mod's item data components and particle types (the client gives those sprites by id). */
public final class ModComponents {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, ArcaneMod.MOD_ID);
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, ArcaneMod.MOD_ID);
    /** The enchantment a tome teaches; synced, as clients name the tome by it. */
    public static final Supplier<DataComponentType<Identifier>> TOME_ENCHANTMENT = COMPONENTS.register("tome_enchantment",
            () -> DataComponentType.<Identifier>builder().persistent(Identifier.CODEC).networkSynchronized(Identifier.STREAM_CODEC).build());

    static {
        for (String name : List.of("lumen_mote", "ink_drop", "portal_glyph"))
            PARTICLES.register(name, () -> new SimpleParticleType(false));
    }

    private ModComponents() {
    }
}

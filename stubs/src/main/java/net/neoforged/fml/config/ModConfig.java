// Stand-in: NeoForge.
package net.neoforged.fml.config;

/** A registered config. */
public final class ModConfig {
    private ModConfig() { }
    public enum Type { COMMON, CLIENT, SERVER, STARTUP, SYNCED }
}

// Stand-in: NeoForge.
package net.neoforged.fml.config;
public final class ModConfig {
 private ModConfig() { }
 public enum Type { COMMON, CLIENT, SERVER, STARTUP, SYNCED }
}

// Stand-in: NeoForge.
package net.neoforged.api.distmarker;

/** The physical side. */
public enum Dist { CLIENT, DEDICATED_SERVER }

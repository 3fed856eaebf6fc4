// Stand-in: NeoForge.
package net.neoforged.fml.config;

import java.util.Map;

/** A config spec the loader fills. */
public interface IConfigSpec {
    void acceptConfig(Map<String, Object> read);
}

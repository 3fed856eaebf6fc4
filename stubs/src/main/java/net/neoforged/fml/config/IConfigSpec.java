// Stand-in: NeoForge.
package net.neoforged.fml.config;
import java.util.*;
public interface IConfigSpec {
 void acceptConfig(Map<String, Object> read);
}

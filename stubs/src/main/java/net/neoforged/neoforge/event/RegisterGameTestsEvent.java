// Stand-in: NeoForge.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.gametest.framework.*;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
public class RegisterGameTestsEvent extends Event {
 public final Map<Identifier, FunctionGameTestInstance> tests = new LinkedHashMap<>();
 /**
  * Registers nothing and returns null, unlike NeoForge's holder result.
  */
 public Holder<TestEnvironmentDefinition<?>> registerEnvironment(Identifier id, TestEnvironmentDefinition<?>... definitions) { return null; }
 public void registerTest(Identifier id, FunctionGameTestInstance test) { tests.put(id, test); }
}

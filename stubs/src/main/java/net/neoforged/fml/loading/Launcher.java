// Stand-in: NeoForge.
package net.neoforged.fml.loading;
import com.pridatra.arcane.neoforge.ArcaneNeoForge;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;
public class Launcher {
 public static void main(String[] args) {
  RegisterGameTestsEvent tests = load();
  for (var registry : BuiltInRegistries.REGISTRY)
   System.out.println(registry.key().identifier() + ": " + registry.listElements().filter(r -> r.key().identifier().getNamespace().equals("arcane")).count() + " entries");
  tests.tests.keySet().forEach(id -> System.out.println("game test " + id));
 }
 public static RegisterGameTestsEvent load() {
  IEventBus bus = BusBuilder.builder().build();
  ModContainer container = new ModContainer("arcane", "Arcane");
  new ArcaneNeoForge(bus, container);
  container.getConfigs().forEach(spec -> spec.acceptConfig(Map.of()));
  List.copyOf(BuiltInRegistries.REGISTRY).forEach(registry -> bus.post(new RegisterEvent(registry)));
  bus.post(new EntityAttributeCreationEvent());
  bus.post(new RegisterSpawnPlacementsEvent());
  bus.post(new BlockEntityTypeAddBlocksEvent());
  bus.post(new AddPackFindersEvent());
  return bus.post(new RegisterGameTestsEvent());
 }
}

// Stand-in: Minecraft.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;
/** Reads the enabled packs' data, {@code <root>/<namespace>/<path>}, from class-path folders; later roots win. */
public final class ResourceManager {
 private final List<String> roots;
 public ResourceManager(List<String> roots) { this.roots = roots; }
 public Resource getResourceOrThrow(Identifier id) throws IOException { return listResources("", id::equals).values().stream().findFirst().orElseThrow(() -> new IOException("no resource " + id)); }
 public Map<Identifier, Resource> listResources(String folder, Predicate<Identifier> filter) {
  Map<Identifier, Resource> out = new TreeMap<>();
  try {
   for (String root : roots) for (URL base : Collections.list(getClass().getClassLoader().getResources(root)))
    try (Stream<Path> files = Files.walk(Path.of(base.toURI()))) {
     for (Path f : files.filter(Files::isRegularFile).toList()) {
      Path rel = Path.of(base.toURI()).relativize(f);
      Identifier id = Identifier.fromNamespaceAndPath(rel.getName(0).toString(), rel.subpath(1, rel.getNameCount()).toString().replace('\\', '/'));
      if ((folder.isEmpty() || id.getPath().startsWith(folder + "/")) && filter.test(id)) out.put(id, new Resource(f.toUri().toURL()));
     }
    }
  } catch (Exception e) {
   throw new IllegalStateException("cannot list " + folder, e);
  }
  return out;
 }
 public record Resource(URL url) {
  public BufferedReader openAsReader() throws IOException { return new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8")); }
 }
}

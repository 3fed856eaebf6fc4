// Stand-in: NeoForge.
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.Predicate;
import net.neoforged.fml.config.IConfigSpec;
public class ModConfigSpec implements IConfigSpec {
 private final List<ConfigValue<?>> values;
 private boolean loaded;
 private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
 public boolean isLoaded() { return loaded; }
 @Override public void acceptConfig(Map<String, Object> read) {
  loaded = read != null;
  if (loaded) values.forEach(v -> v.value = v.valid.test(read.get(v.path)) ? read.get(v.path) : v.fallback);
 }
 public static final class Builder {
  private final List<ConfigValue<?>> values = new ArrayList<>();
  /**
   * Discards the text; NeoForge attaches it to the next defined value.
   */
  public Builder comment(String comment) { return this; }
  public BooleanValue define(String path, boolean fallback) { return add(new BooleanValue(path, fallback)); }
  public IntValue defineInRange(String path, int fallback, int min, int max) { return add(new IntValue(path, fallback, r -> r instanceof Integer i && i >= min && i <= max)); }
  private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
  public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
 }
 public static class ConfigValue<T> {
  final String path;
  final Object fallback;
  final Predicate<Object> valid;
  Object value;
  ConfigValue(String path, T fallback, Predicate<Object> valid) { this.path = path; this.fallback = fallback; this.valid = valid; value = fallback; }
  @SuppressWarnings("unchecked")
  public T get() { return (T) value; }
 }
 public static final class BooleanValue extends ConfigValue<Boolean> { BooleanValue(String path, boolean fallback) { super(path, fallback, r -> r instanceof Boolean); } }
 public static final class IntValue extends ConfigValue<Integer> { IntValue(String path, int fallback, Predicate<Object> valid) { super(path, fallback, valid); } }
}

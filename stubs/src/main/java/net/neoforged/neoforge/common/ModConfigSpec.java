// Stand-in: NeoForge.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.neoforged.fml.config.IConfigSpec;

/** A config's values with their defaults and ranges; loaded from the values the loader read. */
public final class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;
    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    public boolean isLoaded() { return loaded; }
    @Override public void acceptConfig(Map<String, Object> read) {
        loaded = read != null;
        if (read != null) values.forEach(v -> v.accept(read.get(v.path)));
    }
    public static final class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }
        public BooleanValue define(String path, boolean fallback) { return add(new BooleanValue(path, fallback)); }
        public IntValue defineInRange(String path, int fallback, int min, int max) {
            return add(new IntValue(path, fallback, min, max));
        }
        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }
        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }
    public abstract static class ConfigValue<T> {
        final String path;
        final T fallback;
        String comment;
        T value;
        ConfigValue(String path, T fallback) {
            this.path = path;
            this.fallback = fallback;
            this.value = fallback;
        }
        public T get() { return value; }
        abstract boolean valid(Object read);
        @SuppressWarnings("unchecked")
        void accept(Object read) { value = valid(read) ? (T) read : fallback; }
    }
    public static final class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean fallback) { super(path, fallback); }
        @Override boolean valid(Object read) { return read instanceof Boolean; }
    }
    public static final class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;
        IntValue(String path, int fallback, int min, int max) {
            super(path, fallback);
            this.min = min;
            this.max = max;
        }
        @Override boolean valid(Object read) { return read instanceof Integer i && i >= min && i <= max; }
    }
}

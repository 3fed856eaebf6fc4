package com.pridatra.arcane;

/**
 * The mod's settings as shared code sees them. The loader installs a {@link Source}; until then the
 * defaults apply.
 */
public final class ArcaneConfig {
    /** The settings a loader's config supplies. */
    public interface Source {
        boolean disableVanillaTable();

        int inkBoundInterval();

        int portalDelay();
    }

    /** The values used until a loader's config is installed and loaded. */
    public static final Source DEFAULTS = new Source() {
        @Override public boolean disableVanillaTable() {
            return true;
        }

        @Override public int inkBoundInterval() {
            return 100;
        }

        @Override public int portalDelay() {
            return 60;
        }
    };

    private static Source source = DEFAULTS;

    private ArcaneConfig() {
    }

    public static void use(Source installed) {
        source = installed;
    }

    /** The installed settings; readers call this each time rather than keep a copy. */
    public static Source get() {
        return source;
    }
}

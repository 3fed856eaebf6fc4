package com.pridatra.arcane.entity;

import com.pridatra.arcane.worldgen.LibraryLayout;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The Library's second set of creatures, plain {@link VariantMonster}s, and the zone they roll in. */
public final class VariantMonsters {
    private VariantMonsters() {
    }

    /** Where one spawns: in the Library or not, in its Restricted Section or not, the room's kind. */
    public record Zone(boolean library, boolean restricted, LibraryLayout.Kind kind) {
        public static final Zone OUTSIDE = new Zone(false, false, null);
    }

    /** A ghost of loose pages. */
    public static class PageWraith extends VariantMonster<PageWraith.Variant> {
        public enum Variant { FADED, SCRAWLED, ILLUMINATED }

        public PageWraith(EntityType<? extends PageWraith> type, Level level) {
            super(type, level, Variant.values());
        }
    }

    /** A book that bites. */
    public static class TomeMimic extends VariantMonster<TomeMimic.Variant> {
        public enum Variant { OAK, IRON, GILDED }

        public TomeMimic(EntityType<? extends TomeMimic> type, Level level) {
            super(type, level, Variant.values());
        }
    }

    /** A serpent of old spines. */
    public static class Bookwyrm extends VariantMonster<Bookwyrm.Variant> {
        public enum Variant { PAPER, VELLUM, EMBER }

        public Bookwyrm(EntityType<? extends Bookwyrm> type, Level level) {
            super(type, level, Variant.values());
        }
    }

    /** A hunter with quills for claws. */
    public static class QuillStalker extends VariantMonster<QuillStalker.Variant> {
        public enum Variant { GREY, INK, CRIMSON }

        public QuillStalker(EntityType<? extends QuillStalker> type, Level level) {
            super(type, level, Variant.values());
        }
    }
}

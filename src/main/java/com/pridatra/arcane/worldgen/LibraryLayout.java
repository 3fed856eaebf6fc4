package com.pridatra.arcane.worldgen;

import net.minecraft.util.RandomSource;

/**
 * The Library's floor plan, drawn from the seed alone: a room per 16-block cell, the atrium at the
 * origin, and the Restricted Section four cells out and beyond.
 */
public record LibraryLayout(long seed) {
    public static final int CELL = 16;

    /** What a room holds; its chest table is {@code chests/<kind>}. */
    public enum Kind { STACKS, STUDY, SCRIPTORIUM, ATRIUM, VAULT }

    /** A room: its lowest block corner, its kind, and whether it is in the Restricted Section. */
    public record Cell(int originX, int originZ, Kind kind, boolean restricted) {
    }

    public Cell cell(int cx, int cz) {
        boolean restricted = Math.max(Math.abs(cx), Math.abs(cz)) >= 4;
        // Each cell has its own random, as chunks do, so no room depends on build order.
        int roll = RandomSource.create(seed + cx * 341873128712L + cz * 132897987541L).nextInt(10);
        // Mostly stacks; deeper in, vaults are twice as common, and stacks and studies the rest.
        Kind kind = cx == 0 && cz == 0 ? Kind.ATRIUM
                : restricted ? roll > 7 ? Kind.VAULT : Kind.values()[roll % 2]
                : Kind.values()[Math.max(0, roll - 5)];
        return new Cell(cx * CELL, cz * CELL, kind, restricted);
    }
}

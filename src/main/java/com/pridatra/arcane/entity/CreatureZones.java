package com.pridatra.arcane.entity;

import com.pridatra.arcane.worldgen.LibraryLayout;

/**
 * Where a creature stands: in the Library or not, in its Restricted Section or not, the room's kind
 * (null outside) and the block within the room's cell.
 */
public record CreatureZones(boolean library, boolean restricted, LibraryLayout.Kind kind, int localX, int localZ) {
    public static CreatureZones of(long seed, int x, int z) {
        LibraryLayout.Cell cell = new LibraryLayout(seed).cell(Math.floorDiv(x, LibraryLayout.CELL),
                Math.floorDiv(z, LibraryLayout.CELL));
        return new CreatureZones(true, cell.restricted(), cell.kind(), x - cell.originX(), z - cell.originZ());
    }

    boolean vaultCentre() {
        int middle = LibraryLayout.CELL / 2;
        return kind == LibraryLayout.Kind.VAULT && Math.abs(localX - middle) < 3 && Math.abs(localZ - middle) < 3;
    }
}

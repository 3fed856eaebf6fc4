package com.pridatra.arcane.portal;

import com.pridatra.arcane.registry.ModBlocks;

import java.util.Optional;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Air framed all round, corners too, by inscribed bricks, standing upright: {@code width} by
 * {@code height} from its lowest west or north block {@code corner}, running {@code right}.
 */
public record ArcanePortalShape(BlockPos corner, Direction right, int width, int height) {
    /** The longest side, as for nether portals. */
    private static final int MAX = 21;

    /** The frame around {@code inside} along {@code axis}; empty when open or too large. */
    public static Optional<ArcanePortalShape> find(Level level, BlockPos inside, Direction.Axis axis) {
        Direction right = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        BlockPos bottom = inside.below(run(level, inside, Direction.DOWN, 1) - 1);
        BlockPos corner = bottom.relative(right, 1 - run(level, bottom, right, -1));
        int width = run(level, corner, right, 1);
        int height = run(level, corner, Direction.UP, 1);
        for (int w = -1; w <= width; w++) {
            for (int h = -1; h <= height; h++) {
                BlockState state = level.getBlockState(corner.relative(right, w).above(h));
                boolean edge = w < 0 || h < 0 || w == width || h == height;
                if (edge ? !state.is(ModBlocks.INSCRIBED_BRICKS.get()) : !state.isAir()) {
                    return Optional.empty();
                }
            }
        }
        return Optional.of(new ArcanePortalShape(corner, right, width, height));
    }

    /** Air in a row from {@code pos} by {@code sign} times {@code dir}; past MAX a frame finds air, so fails. */
    private static int run(Level level, BlockPos pos, Direction dir, int sign) {
        int n = 0;
        while (n < MAX && level.getBlockState(pos.relative(dir, n * sign)).isAir()) {
            n++;
        }
        return n;
    }

    public void light(Level level) {
        for (BlockPos pos : BlockPos.betweenClosed(corner, corner.relative(right, width - 1).above(height - 1))) {
            level.setBlockAndUpdate(pos, ModBlocks.LIBRARY_PORTAL.get().defaultBlockState());
        }
    }
}

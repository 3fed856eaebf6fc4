/*
 * An item that lights an Arcane portal when it is used on the inner face of a complete frame.
 */
package com.pridatra.arcane.portal;

import java.util.Optional;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/** Used on a finished inscribed-bricks frame, from inside it, lights the portal. */
public final class BookOfPortalsItem extends Item {

    public BookOfPortalsItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // Stepping off the clicked face gives the block in front of it, the inside of the frame;
        // the east-running frame is tried first, then the south-running one, and PASS leaves the
        // use to other handlers.
        BlockPos inside = context.getClickedPos().relative(context.getClickedFace());
        Optional<ArcanePortalShape> shape = ArcanePortalShape.find(level, inside, Direction.Axis.X)
                .or(() -> ArcanePortalShape.find(level, inside, Direction.Axis.Z));
        shape.ifPresent(s -> s.light(level));
        return shape.isPresent() ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
}

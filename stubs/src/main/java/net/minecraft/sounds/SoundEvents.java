// Stand-in: Minecraft.
package net.minecraft.sounds;
import net.minecraft.resources.Identifier;
public class SoundEvents {
 public static final SoundEvent BRUSH_GENERIC = new SoundEvent(Identifier.parse("item.brush.brushing.generic"));
 public static final SoundEvent BOOK_PAGE_TURN = new SoundEvent(Identifier.parse("item.book.page_turn"));
}

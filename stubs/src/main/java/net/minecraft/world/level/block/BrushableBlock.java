// Stand-in: Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.sounds.SoundEvent;
public class BrushableBlock extends Block {
 /**
  * Ignores the target block and both sounds, unlike Minecraft.
  */
 public BrushableBlock(Block turnsInto, SoundEvent brushSound, SoundEvent brushCompletedSound, Properties properties) { super(properties); }
}

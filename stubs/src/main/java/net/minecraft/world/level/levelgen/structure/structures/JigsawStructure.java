// Stand-in: Minecraft.
package net.minecraft.world.level.levelgen.structure.structures;
import com.mojang.serialization.MapCodec;
import java.util.Optional;
import net.minecraft.world.level.levelgen.structure.*;
public class JigsawStructure extends Structure {
 public static final MapCodec<JigsawStructure> CODEC = MapCodec.unit(new JigsawStructure());
 private JigsawStructure() { super(null); }
 /**
  * Always the chunk's corner at height zero, with no pieces assembled.
  */
 @Override public Optional<GenerationStub> findGenerationPoint(GenerationContext context) { return Optional.of(new GenerationStub(context.chunkPos().getWorldPosition())); }
 @Override public StructureType<?> type() { return null; }
}

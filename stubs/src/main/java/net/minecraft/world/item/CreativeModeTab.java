// Stand-in: Minecraft.
package net.minecraft.world.item;

/** A creative inventory tab. */
public class CreativeModeTab {
    public static Builder builder() { return new Builder(); }
    public static class Builder {
        public CreativeModeTab build() { return new CreativeModeTab(); }
    }
}

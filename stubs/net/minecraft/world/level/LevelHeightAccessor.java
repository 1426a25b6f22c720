// Game stand-in.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int HEIGHT = 384;

    default int m_141937_() {
        // This is fixed at -64 here, while in the game each implementation supplies its own
        // minimum build height.
        return -64;
    }
}

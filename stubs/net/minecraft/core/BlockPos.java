// Game stand-in.
package net.minecraft.core;

public class BlockPos {
    /**
     * The coordinates are public mutable fields here, unlike the game's Vec3i, which keeps them
     * private behind getters.
     */
    public int x, y, z;

    public static class MutableBlockPos extends BlockPos {
        public void m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public void m_142448_(int y) {
            this.y = y;
        }
    }
}

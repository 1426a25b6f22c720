// Game stand-in.
package net.minecraft.world.level.biome;

import java.util.List;

public class BiomeGenerationSettings {
    public List<?> m_47818_() {
        // This is always empty here, unlike the game, where it lists each generation step's placed
        // features.
        return List.of();
    }
}

// Game stand-in.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public class RandomState {
    public Climate.Sampler m_224579_() {
        return new Climate.Sampler();
    }
}

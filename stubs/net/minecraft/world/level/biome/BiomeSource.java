// Game stand-in.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;

public abstract class BiomeSource {
    public static final Codec<BiomeSource> f_47888_ = Codec.dispatch(Registries.f_256826_);

    protected abstract Stream<Holder<Biome>> m_274359_();

    protected abstract Codec<? extends BiomeSource> m_5820_();

    public abstract Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler);

    /**
     * The distinct list is rebuilt on every call here, while the game computes the possible biomes
     * once and caches them.
     */
    public List<Holder<Biome>> m_207840_() {
        return m_274359_().distinct().toList();
    }
}

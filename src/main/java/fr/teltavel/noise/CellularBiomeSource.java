/*
 * Chooses each biome from a fixed set by sampling 2D cellular noise at the scaled horizontal
 * position, so biomes form patches that ignore height and climate. The codec reads the set, a seed
 * and an optional scale, and the constructor seeds the noise generator from that same seed.
 */
package fr.teltavel.noise;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;

import org.jetbrains.annotations.NotNull;

public class CellularBiomeSource extends BiomeSource {
    public static final MapCodec<CellularBiomeSource> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
        return instance.group(Biome.f_47432_.fieldOf("biomes").forGetter((source) -> {
            return source.allowedBiomes;
        }),
                Codec.LONG.fieldOf("seed").forGetter((source) -> {
                    return source.seed;
                }),
                Codec.DOUBLE.fieldOf("scale").orElse(0.1).forGetter((source) -> {
                    return source.scale;
                })).apply(instance, CellularBiomeSource::new);
    });

    private final HolderSet<Biome> allowedBiomes;
    private final Long seed;
    private final double scale;
    private final CellularNoise2D noiseGenerator;

    public CellularBiomeSource(HolderSet<Biome> allowedBiomes, long seed, double scale) {
        this.allowedBiomes = allowedBiomes;
        this.seed = seed;
        this.scale = scale;
        this.noiseGenerator = new CellularNoise2D(seed);
    }

    @Override
    protected @NotNull Stream<Holder<Biome>> m_274359_() {
        return this.allowedBiomes.m_203614_();
    }

    @Override
    protected Codec<? extends BiomeSource> m_5820_() {
        return CODEC.codec();
    }

    @Override
    public @NotNull Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler) {
        double noiseValue = noiseGenerator.getNoise(x * scale, z * scale);

        // Shifts a noise value assumed to lie in -1..1 into 0..1; for example, 0.5 becomes 0.75,
        // which with four biomes floors to index 3.
        double normalizedNoise = (noiseValue + 1) / 2.0;

        int biomeIndex = (int) Math.floor(normalizedNoise * this.allowedBiomes.m_203632_());

        // A normalized value of exactly 1 gives an index equal to the count, so it is pulled back
        // to the last entry; with four biomes, noise 1 gives 4, clamped to 3.
        if (biomeIndex >= this.allowedBiomes.m_203632_()) {
            biomeIndex = this.allowedBiomes.m_203632_() - 1;
        }

        return this.allowedBiomes.m_203662_(biomeIndex);
    }
}

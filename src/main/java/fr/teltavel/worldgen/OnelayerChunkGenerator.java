/*
 * Builds a flat world from a fixed stack of layers in every column: bedrock at the level's lowest
 * Y, then Config.stoneLayers of stone, two of dirt and one of grass, placed in two passes.
 * m_213974_ fills biomes and places bedrock and stone, then m_214194_ adds dirt and grass on top.
 * m_214096_ reports the height just above the grass using the same arithmetic, so all three
 * methods must change together. Carving does nothing, and the noise column is empty.
 */
package fr.teltavel.worldgen;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import fr.teltavel.Config;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.FeatureSorter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;

public class OnelayerChunkGenerator extends NoiseBasedChunkGenerator {
    /**
     * The codec stores only the biome source and the noise settings holder, reads both back
     * through the superclass getters and passes them to the constructor.
     */
    public static final MapCodec<OnelayerChunkGenerator> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    BiomeSource.f_47888_.fieldOf("biome_source").forGetter(ChunkGenerator::m_62218_),
                    NoiseGeneratorSettings.f_64431_.fieldOf("settings").forGetter(NoiseBasedChunkGenerator::m_224341_)
            ).apply(instance, OnelayerChunkGenerator::new));

    /**
     * Default states of the four blocks, shared by both placement passes.
     */
    private static final BlockState BEDROCK = Blocks.f_50752_.m_49966_();
    private static final BlockState STONE = Blocks.f_50069_.m_49966_();
    private static final BlockState DIRT = Blocks.f_50493_.m_49966_();
    private static final BlockState GRASS_BLOCK = Blocks.f_50440_.m_49966_();

    private final Function<Holder<Biome>, BiomeGenerationSettings> generationSettingsGetter = biome -> biome.m_203334_().m_47536_();
    private final Supplier<List<FeatureSorter.StepFeatureData>> featuresPerStep;

    public OnelayerChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
        super(biomeSource, settings);
        this.featuresPerStep = Suppliers.memoize(() ->
                FeatureSorter.m_220603_(
                        List.copyOf(biomeSource.m_207840_()),
                        biome -> biome.m_203334_().m_47536_().m_47818_(),
                        true
                )
        );
    }

    @Override
    protected Codec<? extends ChunkGenerator> m_6909_() {
        return CODEC.codec();
    }

    @Override
    public void m_213679_(WorldGenRegion worldGenRegion, long seed, RandomState randomState,
                          BiomeManager biomeManager, StructureManager structureManager,
                          ChunkAccess chunkAccess, GenerationStep.Carving carving) {
    }

    @Override
    public void m_214194_(WorldGenRegion region, StructureManager structureManager, RandomState randomState, ChunkAccess chunk) {
        ChunkPos chunkPos = chunk.m_7697_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        int startX = chunkPos.m_45604_();
        int startZ = chunkPos.m_45605_();

        // Example with a lowest Y of -64 and stoneLayers 3: stone ends at -61, dirt fills -60 and
        // -59, and grass sits at -58.
        int bedrockY = region.m_141937_();
        int stoneY = bedrockY + Config.stoneLayers;
        int dirtY = stoneY + 2;
        int grassY = dirtY + 1;

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int worldX = startX + x;
                int worldZ = startZ + z;

                // Starts one above the last stone layer so that dirt and stone never overlap.
                for (int y = stoneY + 1; y <= dirtY; y++) {
                    pos.m_122178_(worldX, y, worldZ);
                    chunk.m_6978_(pos, DIRT, false);
                }

                pos.m_122178_(worldX, grassY, worldZ);
                chunk.m_6978_(pos, GRASS_BLOCK, false);
            }
        }
    }

    @Override
    public void m_6929_(WorldGenRegion worldGenRegion) {
        super.m_6929_(worldGenRegion);
    }

    @Override
    public int m_6337_() {
        return -63;
    }

    @Override
    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor level, RandomState randomState) {
        // Returns a column that starts at the level's lowest Y and holds no block states, whatever
        // x and z are.
        return new NoiseColumn(level.m_141937_(), new BlockState[0]);
    }

    @Override
    public void m_213600_(List<String> list, RandomState randomState, BlockPos pos) {}

    @Override
    public int m_142062_() {
        return -64;
    }

    /**
     * Gives the same height for every column and heightmap type, one above the grass: -57 in the
     * example above, and up to the lowest Y plus 104 when stoneLayers is 100.
     */
    @Override
    public int m_214096_(int x, int z, Heightmap.Types types, LevelHeightAccessor levelHeightAccessor, RandomState randomState) {
        int bedrockY = levelHeightAccessor.m_141937_();
        int stoneY = bedrockY + Config.stoneLayers;
        int dirtY = stoneY + 2;
        int grassY = dirtY + 1;
        return grassY + 1;
    }

    @Override
    public int m_6331_() {
        return 384;
    }

    @Override
    public CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender, RandomState randomState,
                                                    StructureManager structureManager, ChunkAccess chunkAccess) {
        Climate.Sampler sampler = randomState.m_224579_();
        // Biomes are filled from this generator's biome source, using the sampler from the given
        // random state, before any blocks are placed.
        chunkAccess.m_183442_(this.m_62218_(), sampler);

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        int startX = chunkAccess.m_7697_().m_45604_();
        int startZ = chunkAccess.m_7697_().m_45605_();

        // With stoneLayers 0 the stone loop below never runs, and only the bedrock layer is placed
        // here.
        int bedrockY = chunkAccess.m_141937_();
        int stoneY = bedrockY + Config.stoneLayers;

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int worldX = startX + x;
                int worldZ = startZ + z;

                // Sets all three coordinates once per column at the bedrock level; the loop then
                // moves only Y on the same mutable position.
                pos.m_122178_(worldX, bedrockY, worldZ);
                chunkAccess.m_6978_(pos, BEDROCK, false);

                for (int y = bedrockY + 1; y <= stoneY; y++) {
                    pos.m_142448_(y);
                    chunkAccess.m_6978_(pos, STONE, false);
                }
            }
        }

        // All work is done on the calling thread, so the future is already completed and the
        // executor goes unused.
        return CompletableFuture.completedFuture(chunkAccess);
    }
}

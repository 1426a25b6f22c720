// Game stand-in.
package net.minecraft.world.level.chunk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Concrete in this stub, with blocks in a map and biomes in a list; Minecraft's ChunkAccess is
 * abstract.
 */
public class ChunkAccess implements LevelHeightAccessor {
    public final Map<List<Integer>, BlockState> states = new HashMap<>();
    public final List<Holder<Biome>> biomes = new ArrayList<>();
    private final ChunkPos pos;

    public ChunkAccess(ChunkPos pos) {
        this.pos = pos;
    }

    public ChunkPos m_7697_() {
        return pos;
    }

    public void m_6978_(BlockPos pos, BlockState state, boolean moved) {
        states.put(List.of(pos.x & 15, pos.y, pos.z & 15), state);
    }

    public void m_183442_(BiomeSource source, Climate.Sampler sampler) {
        for (int i = 0; i < 16 * HEIGHT / 4; i++) {
            biomes.add(source.m_203407_((pos.x() << 2) + i % 4, (m_141937_() >> 2) + i / 16, (pos.z() << 2) + i / 4 % 4, sampler));
        }
    }
}

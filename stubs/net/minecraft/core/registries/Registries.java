// Game stand-in.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Holds plain maps from id to codec; Minecraft's Registries holds registry keys instead.
 */
public class Registries {
    public static final Map<String, Codec<? extends BiomeSource>> f_256826_ = new HashMap<>();
    public static final Map<String, Codec<? extends ChunkGenerator>> f_256783_ = new HashMap<>();
}

// Game stand-in.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;

public class Biome {
    /**
     * Each listed id gets a new empty Biome with no registry lookup, unlike the game, whose list
     * codec resolves ids against the biome registry.
     */
    public static final Codec<HolderSet<Biome>> f_47432_ = json -> new HolderSet<>(json.getAsJsonArray().asList().stream()
            .map(id -> new Holder<>(id.getAsString(), new Biome())).toList());

    public BiomeGenerationSettings m_47536_() {
        return new BiomeGenerationSettings();
    }
}

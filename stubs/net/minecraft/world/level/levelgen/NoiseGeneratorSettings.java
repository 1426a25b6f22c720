// Game stand-in.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;

public class NoiseGeneratorSettings {
    /**
     * Each id gets a new empty settings object with no registry lookup, unlike the game's codec,
     * which resolves the id against the registry.
     */
    public static final Codec<Holder<NoiseGeneratorSettings>> f_64431_ = json -> new Holder<>(json.getAsString(), new NoiseGeneratorSettings());
}

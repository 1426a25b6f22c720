/*
 * Owns the deferred register for chunk generator codecs and adds the OnelayerChunkGenerator codec
 * as onelayer:onelayer_generator. Its register method must be called with the mod event bus, as
 * the mod constructor does, before the entry takes effect.
 */
package fr.teltavel.worldgen;

import com.mojang.serialization.Codec;

import fr.teltavel.onelayer;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModWorldGen {
    public static final DeferredRegister<Codec<? extends ChunkGenerator>> CHUNK_GENERATORS =
            DeferredRegister.create(Registries.f_256783_, onelayer.MODID);

    public static final RegistryObject<Codec<OnelayerChunkGenerator>> ONELAYER_GENERATOR =
            CHUNK_GENERATORS.register("onelayer_generator", OnelayerChunkGenerator.CODEC::codec);

    public static void register(IEventBus eventBus) {
        CHUNK_GENERATORS.register(eventBus);
    }
}

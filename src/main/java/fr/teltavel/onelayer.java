/*
 * Serves as the mod entry point, whose constructor wires everything onto the mod event bus: a
 * setup listener, DataGenerators, the common config built from Config.SPEC, and two deferred
 * registers. One register adds the cellular biome source codec, and the other, reached through
 * ModWorldGen, adds the chunk generator codec. The constructor also registers the instance on the
 * Forge game bus for server events.
 */
package fr.teltavel;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;

import fr.teltavel.datagen.DataGenerators;
import fr.teltavel.noise.CellularBiomeSource;
import fr.teltavel.worldgen.ModWorldGen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod("onelayer")
public class onelayer
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "onelayer";

    /**
     * Deferred register for biome source codecs under the "onelayer" namespace; its entries reach
     * the game only once register is called with the mod event bus in the constructor.
     */
    public static final DeferredRegister<Codec<? extends BiomeSource>> BIOME_SOURCES = DeferredRegister.create(Registries.f_256826_, MODID);


    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The supplier defers building the codec until registration fires, and the entry becomes
     * onelayer:cellular_source.
     */
    public static final RegistryObject<Codec<CellularBiomeSource>> CELLULAR_BIOME_SOURCE =
            BIOME_SOURCES.register("cellular_source", CellularBiomeSource.CODEC::codec);

    public onelayer()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.register(DataGenerators.class);
        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        ModWorldGen.register(modEventBus);
        BIOME_SOURCES.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {

    }

}

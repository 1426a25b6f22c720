// Game stand-in: the dedicated server start.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.teltavel.Config;
import fr.teltavel.onelayer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    /**
     * Minecraft's server Main starts a dedicated server. This one instead generates the chunk at
     * args[0], args[1] and prints its column, its base height and its biomes.
     */
    public static void main(String[] args) throws IOException {
        loadMod();
        loadConfigs(Path.of("config"));
        MOD_BUS.post(new FMLCommonSetupEvent());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        ChunkGenerator generator = ChunkGenerator.f_62136_.decode(overworld());
        ChunkAccess chunk = generate(generator, new ChunkPos(Integer.parseInt(args[0]), Integer.parseInt(args[1])));
        column(chunk).forEach(System.out::println);
        System.out.println("base height " + generator.m_214096_(0, 0, null, chunk, null));
        System.out.println("biomes " + chunk.biomes.stream().map(biome -> biome.id()).distinct().toList());
    }

    public static void loadMod() {
        if (Config.class.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
            MOD_BUS.register(Config.class);
        }
        new onelayer();
        MOD_BUS.post(new RegisterEvent());
    }

    public static void loadConfigs(Path folder) throws IOException {
        for (ModConfig config : ModLoadingContext.CONFIGS) {
            // Named like Forge's default modid-type.toml. A missing file loads empty text, which
            // leaves every value at its default, where Forge writes a new file filled with
            // defaults.
            Path file = folder.resolve(onelayer.MODID + "-" + config.type().name().toLowerCase() + ".toml");
            config.getSpec().load(new StringReader(Files.exists(file) ? Files.readString(file) : ""));
            MOD_BUS.post(new ModConfigEvent.Loading(config));
        }
    }

    public static JsonObject overworld() {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/data/onelayer/worldgen/world_preset/onelayer.json")))
                .getAsJsonObject().getAsJsonObject("dimensions").getAsJsonObject("minecraft:overworld").getAsJsonObject("generator");
    }

    public static ChunkAccess generate(ChunkGenerator generator, ChunkPos pos) {
        ChunkAccess chunk = new ChunkAccess(pos);
        generator.m_213974_(Runnable::run, null, new RandomState(), null, chunk).join();
        generator.m_214194_(new WorldGenRegion(), null, null, chunk);
        return chunk;
    }

    public static List<String> column(ChunkAccess chunk) {
        return IntStream.range(chunk.m_141937_(), chunk.m_141937_() + ChunkAccess.HEIGHT).filter(y -> chunk.states.containsKey(List.of(0, y, 0)))
                .mapToObj(y -> y + " " + chunk.states.get(List.of(0, y, 0)).id()).toList();
    }
}

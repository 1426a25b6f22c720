/*
 * JUnit 4 tests that load the mod once through the Main helpers and then drive its codecs, config
 * and generator the way the server would. They decode the bundled preset JSON, generate chunks and
 * sample the biome source on a grid. Config.stoneLayers is static and shared by every test, so a
 * test that depends on it sets it first.
 */
package fr.teltavel;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;

import fr.teltavel.noise.CellularBiomeSource;
import fr.teltavel.worldgen.OnelayerChunkGenerator;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.Main;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class OnelayerTest {
    /**
     * Runs once per class, because each call to loadMod registers the Config listeners on the bus
     * again.
     */
    @BeforeClass
    public static void loadMod() {
        Main.loadMod();
    }

    @Test
    public void registersBothCodecs() {
        assertNotNull(Registries.f_256783_.get("onelayer:onelayer_generator"));
        assertNotNull(Registries.f_256826_.get("onelayer:cellular_source"));
    }

    @Test
    public void readsStoneLayersFromItsOwnConfig() throws Exception {
        Path file = Files.writeString(Files.createTempDirectory("config").resolve("onelayer-common.toml"), "stoneLayers = 7");
        Main.loadConfigs(file.getParent());
        assertEquals(7, Config.stoneLayers);
        // A Loading event for a different config must leave stoneLayers alone, so the value set by
        // hand has to survive it.
        Config.stoneLayers = 5;
        var other = new ModConfigEvent.Loading(new ModConfig(ModConfig.Type.COMMON, new ForgeConfigSpec.Builder().build()));
        Main.MOD_BUS.post(other);
        assertEquals(5, Config.stoneLayers);
        // 101 is expected to be rejected, and the assertion expects the default, 3.
        Files.writeString(file, "stoneLayers = 101");
        Main.loadConfigs(file.getParent());
        assertEquals(3, Config.stoneLayers);
    }

    @Test
    public void decodesThePreset() {
        JsonObject json = Main.overworld();
        assertTrue(((OnelayerChunkGenerator) decode(json)).m_62218_() instanceof CellularBiomeSource);
        // The picks are taken before the edit so they can be compared with the picks after it; the
        // assertion expects scale to leave all 10000 picks unchanged.
        List<String> picks = picks(json, 0, null);
        json.getAsJsonObject("biome_source").addProperty("scale", 0.1);
        assertEquals(picks, picks(json, 0, null));
        // Without seed, decoding must fail with a message that names the key, as fieldOf's "No key
        // seed" does.
        json.getAsJsonObject("biome_source").remove("seed");
        assertTrue(assertThrows(RuntimeException.class, () -> decode(json)).getMessage().contains("seed"));
        // seed is still missing here, but dispatch rejects the unknown type before any field is
        // read, so the message names the type.
        json.addProperty("type", "onelayer:none");
        assertTrue(assertThrows(RuntimeException.class, () -> decode(json)).getMessage().contains("onelayer:none"));
    }

    @Test
    public void generatesTheLayers() {
        ChunkGenerator generator = decode(Main.overworld());
        Config.stoneLayers = 3;
        var chunk = Main.generate(generator, new ChunkPos(3, -2));
        // With 3 stone layers, the column at local (0, 0) is bedrock at -64, stone from -63 to
        // -61, dirt at -60 and -59, and grass at -58. column lists only the y values that hold a
        // block.
        assertEquals("[-64 minecraft:bedrock, -63 minecraft:stone, -62 minecraft:stone, -61 minecraft:stone, "
                + "-60 minecraft:dirt, -59 minecraft:dirt, -58 minecraft:grass_block]", Main.column(chunk).toString());
        // The expected value is one above the grass block: -58 + 1 = -57.
        assertEquals(-57, generator.m_214096_(0, 0, null, chunk, null));
        assertFalse(chunk.biomes.isEmpty());
        // With no stone, index 1 of the column is the first block above bedrock, dirt at -63.
        Config.stoneLayers = 0;
        assertEquals("-63 minecraft:dirt", Main.column(Main.generate(generator, new ChunkPos(0, 0))).get(1));
    }

    @Test
    public void picksBiomesByCellularNoise() {
        JsonObject json = Main.overworld();
        List<String> picks = picks(json, 0, null);
        // The biome must not depend on y or on the sampler: y 0 with a null sampler must give the
        // same picks as y 100 with a fresh one.
        assertEquals(picks, picks(json, 100, new Climate.Sampler()));
        assertEquals(4, new HashSet<>(picks).size());
        json.getAsJsonObject("biome_source").addProperty("seed", 2);
        // A different seed must change at least one of the picks.
        assertNotEquals(picks, picks(json, 0, null));
    }

    /**
     * The dispatch codec reads the JSON's type, so that value chooses which registered generator
     * codec decodes the rest.
     */
    private static ChunkGenerator decode(JsonObject json) {
        return ChunkGenerator.f_62136_.decode(json);
    }

    /**
     * Samples a 100 by 100 grid with a step of 10. i = 0 gives (-500, -500), i = 101 gives (-490,
     * -490) and i = 9999 gives (490, 490). x changes fastest, and z advances every 100 samples.
     */
    private static List<String> picks(JsonObject json, int y, Climate.Sampler sampler) {
        var source = decode(json).m_62218_();
        return IntStream.range(0, 10000).mapToObj(i -> source.m_203407_(i % 100 * 10 - 500, y, i / 100 * 10 - 500, sampler).id()).toList();
    }
}

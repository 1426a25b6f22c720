/*
 * Holds the mod's single common setting, the number of stone layers, defined on a ForgeConfigSpec
 * in the range 0 to 100 with default 3. When Forge loads this spec, onLoad copies the value into
 * the plain static int that the chunk generator reads.
 */
package fr.teltavel;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = onelayer.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.IntValue STONE_LAYERS = BUILDER
            .comment("Stone layers, this parameter can help avoid having flying structures.")
            .defineInRange("stoneLayers",3,0,100);

    /**
     * Stays at Java's default of 0 until onLoad runs for this spec.
     */
    public static int stoneLayers;


    static final ForgeConfigSpec SPEC = BUILDER.build();

   @SubscribeEvent
    static void onLoad(final ModConfigEvent.Loading event)
    {
        if (event.getConfig().getSpec() == Config.SPEC) {
            stoneLayers = STONE_LAYERS.get();
        }

    }
}

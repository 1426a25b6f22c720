// Forge stand-in.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static final List<ModConfig> CONFIGS = new ArrayList<>();

    /**
     * Gives a new object on each call; Forge returns the active mod's context.
     */
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        CONFIGS.add(new ModConfig(type, spec));
    }
}

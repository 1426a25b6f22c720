// Forge stand-in.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec) {
    /**
     * Forge also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }
}

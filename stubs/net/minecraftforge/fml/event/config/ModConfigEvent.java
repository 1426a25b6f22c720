// Forge stand-in.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public class ModConfigEvent {
    public record Loading(ModConfig config) {
        public ModConfig getConfig() {
            return config;
        }
    }
}

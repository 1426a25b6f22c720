// Forge stand-in.
package net.minecraftforge.common;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class ForgeConfigSpec {
    private final Properties values = new Properties();

    /**
     * Reads Java properties, not TOML as Forge does.
     */
    public void load(Reader toml) throws IOException {
        values.clear();
        values.load(toml);
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * The comment is dropped here; Forge writes it to the file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(spec, path, defaultValue, min, max);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record IntValue(ForgeConfigSpec spec, String path, int defaultValue, int min, int max) {
        public int get() {
            Integer value = Ints.tryParse(spec.values.getProperty(path, ""));
            return value == null || value < min || value > max ? defaultValue : value;
        }
    }
}

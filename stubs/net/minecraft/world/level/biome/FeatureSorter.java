// Game stand-in.
package net.minecraft.world.level.biome;

import java.util.List;
import java.util.function.Function;

public class FeatureSorter {
    public static <T> List<StepFeatureData> m_220603_(List<T> biomes, Function<T, ?> features, boolean sorted) {
        // This ignores its arguments and returns an empty list, while the game builds ordered
        // per-step feature data and throws when it finds a feature order cycle.
        return List.of();
    }

    public record StepFeatureData() {
    }
}

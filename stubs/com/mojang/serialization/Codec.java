// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Decoding in this stub throws on bad input, where DataFixerUpper codecs return an error
 * DataResult.
 */
public interface Codec<A> {
    Codec<Long> LONG = JsonElement::getAsLong;
    Codec<Double> DOUBLE = JsonElement::getAsDouble;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return map -> {
            if (!map.has(name)) {
                throw new NoSuchElementException("No key " + name);
            }
            return decode(map.get(name));
        };
    }

    static <A> Codec<A> dispatch(Map<String, ? extends Codec<? extends A>> registry) {
        return json -> {
            String type = json.getAsJsonObject().get("type").getAsString();
            return Objects.requireNonNull(registry.get(type), "Unknown type " + type).decode(json);
        };
    }
}

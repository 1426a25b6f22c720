// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.NoSuchElementException;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject map);

    default Codec<A> codec() {
        return json -> decode(json.getAsJsonObject());
    }

    /**
     * Falls back only on a missing key; DataFixerUpper's orElse replaces any decode error.
     */
    default MapCodec<A> orElse(A value) {
        return map -> {
            try {
                return decode(map);
            } catch (NoSuchElementException e) {
                return value;
            }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return this::decode;
    }
}

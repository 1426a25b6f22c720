// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface RecordCodecBuilder<O, F> {
    F decode(JsonObject map);

    static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>() {})::decode;
    }

    /**
     * This stub has only two- and three-field groups; DataFixerUpper's Instance.group takes up to
     * sixteen.
     */
    interface Instance<O> {
        default <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return (instance, function) -> map -> function.apply(a.decode(map), b.decode(map));
        }

        default <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return (instance, function) -> map -> function.apply(a.decode(map), b.decode(map), c.decode(map));
        }
    }

    interface P2<O, A, B> {
        RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> function);
    }

    interface P3<O, A, B, C> {
        RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> function);
    }

    interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
}

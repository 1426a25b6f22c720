// Game stand-in.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public record HolderSet<T>(List<Holder<T>> holders) {
    public Stream<Holder<T>> m_203614_() {
        return holders.stream();
    }

    public int m_203632_() {
        return holders.size();
    }

    public Holder<T> m_203662_(int index) {
        return holders.get(index);
    }
}

// kotlin.collections.MapsKt (Q = mapCapacity, @PublishedApi internal; Y = toMap(Iterable<Pair>); b0 = toMutableMap)
package go;

import java.util.Map;

/**
 * Gives Java-style code static access to three Kotlin map helpers: sizing a hash map, building a
 * map from pairs, and copying a map.
 */
public final class b0_2 {
    private b0_2() {}

    public static int Q(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map Y(Iterable pairs) {
        // When two pairs share a key, the later pair's value wins.
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> b0(Map<? extends K, ? extends V> map) {
        // Returns a new mutable map, so adding or removing entries leaves the source map as it
        // was.
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}

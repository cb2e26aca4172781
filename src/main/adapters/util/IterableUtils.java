// kotlin.collections.CollectionsKt__IterablesKt (sizeOrDefault = collectionSizeOrDefault, @PublishedApi internal)
package util;

public final class IterableUtils {
    private IterableUtils() {}

    /**
     * Gives the iterable's size when it is a Collection and defaultSize otherwise.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

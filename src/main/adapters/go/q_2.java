// kotlin.collections.CollectionsKt__IterablesKt (b0 = collectionSizeOrDefault, @PublishedApi internal)
package go;

/**
 * Returns a Collection's size through Kotlin's collectionSizeOrDefault, or defaultSize for any
 * other Iterable.
 */
public final class q_2 {
    private q_2() {}

    public static int b0(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

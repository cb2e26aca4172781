// kotlin.collections.builders.SetBuilder (internal), made by kotlin.collections.createSetBuilder (@PublishedApi); build() = SetsKt.build
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package accumulators

typealias SetAccumulator = MutableSet<Any?>

fun SetAccumulator(): MutableSet<Any?> = kotlin.collections.createSetBuilder()

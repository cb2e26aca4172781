// kotlin.collections.CollectionsKt (R8 names, alphabetical; some arguments reordered or const-folded)
package go

@Suppress("UNCHECKED_CAST")
object p_2 {
    // addAll(MutableCollection, Array)
    @JvmStatic fun <T> h0(destination: MutableCollection<in T>, elements: Array<out T>): Boolean = destination.addAll(elements)

    // drop(Iterable, n); R8 folded the only count, 1
    @JvmStatic fun <T> o0(iterable: Iterable<T>): List<T> = iterable.drop(1)

    // first(List)
    @JvmStatic fun <T> t0(list: List<T>): T = list.first()

    // joinTo$default without limit/truncated (always defaulted); mask bits: 1 separator, 2 prefix, 3 postfix, 6 transform
    @JvmStatic fun <A : Appendable> A0(
        iterable: Iterable<*>, buffer: A, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<*, *>?, mask: Int
    ): A = (iterable as Iterable<Any?>).joinTo(
        buffer,
        if (mask and 2 != 0) ", " else separator!!,
        if (mask and 4 != 0) "" else prefix!!,
        if (mask and 8 != 0) "" else postfix!!,
        transform = if (mask and 64 != 0) null else transform as ((Any?) -> CharSequence)?
    )

    // last(List)
    @JvmStatic fun <T> D0(list: List<T>): T = list.last()

    // lastOrNull(List)
    @JvmStatic fun <T> E0(list: List<T>): T? = list.lastOrNull()

    // minus(Iterable, element)
    @JvmStatic fun <T> G0(iterable: Iterable<T>, element: T): List<T> = iterable.minus(element)

    // plus(Collection, Iterable), arguments swapped by R8
    @JvmStatic fun <T> J0(elements: Iterable<T>, collection: Collection<T>): List<T> = collection.plus(elements)

    // plus(Collection, element)
    @JvmStatic fun <T> K0(collection: Collection<T>, element: T): List<T> = collection.plus(element)

    // singleOrNull(Iterable)
    @JvmStatic fun <T> U0(iterable: Iterable<T>): T? = iterable.singleOrNull()

    // sorted(Iterable)
    @JvmStatic fun <T : Comparable<T>> W0(iterable: Iterable<T>): List<T> = iterable.sorted()

    // sortedWith(Iterable, Comparator), arguments swapped by R8
    @JvmStatic fun <T> X0(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)

    // take(Iterable, n), arguments swapped by R8
    @JvmStatic fun <T> Z0(n: Int, iterable: Iterable<T>): List<T> = iterable.take(n)

    // toList(Iterable)
    @JvmStatic fun <T> d1(iterable: Iterable<T>): List<T> = iterable.toList()

    // withIndex(Iterable)
    @JvmStatic fun <T> j1(iterable: Iterable<T>): Iterable<IndexedValue<T>> = iterable.withIndex()

    // zip(Iterable, Iterable)
    @JvmStatic fun <T, R> k1(iterable: Iterable<T>, other: Iterable<R>): List<Pair<T, R>> = iterable.zip(other)
}

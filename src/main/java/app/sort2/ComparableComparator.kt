/*
 * Orders Comparable values in natural order when kind is 0 and in reverse order for any other
 * kind, with two shared instances covering both.
 */
package app.sort2

import java.util.Comparator

class ComparableComparator(@JvmField val kind: Int) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = when (kind) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    /**
     * Reversing hands back the other shared instance, so NATURAL_ORDER.reversed() gives
     * REVERSE_ORDER.
     */
    override fun reversed(): Comparator<Comparable<Any>> = when (kind) {
        0 -> REVERSE_ORDER
        else -> NATURAL_ORDER
    }

    companion object {
        @JvmField
        val NATURAL_ORDER = ComparableComparator(0)
        @JvmField
        val REVERSE_ORDER = ComparableComparator(1)
    }
}

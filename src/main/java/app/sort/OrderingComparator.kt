package app.sort

import io.sentry.i1_2
import io.sentry.y
import io.sentry.u
import io.sentry.a
import io.sentry.b
import java.io.File
import i7.j
import t2.e
import t2.f

/*
 * Built here: the orderings that compile against what is served - 0 (i7.n_2 by j, descending),
 * 1, 13, 17, 25 and 27 (plain Int, File, Long and Comparable orderings) and 12 (Sentry's i1_2).
 * The library orderings that can't be built (media3 track selection's private track infos,
 * Guava ComparisonChain/Ordering uses, Compose layout nodes and classes not identified in the
 * served jars) stand in OrderingComparatorLibraryKinds.kt, which stays out of the build (README).
 * Kind 27 is the else branch here, since kind 28 and the former else moved out.
 */
/** Compares values in one of several orderings, chosen by [kind]. */
class OrderingComparator(private val kind: Int) : Comparator<Any> {
    /**
     * kind is fixed at construction; each branch casts both arguments, so a value of another type
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                o1 as i7.n_2
                o2 as i7.n_2
                // Larger j sorts first.
                o2.j - o1.j
            }
            1 -> {
                o1 as Int
                o2 as Int
                // -1 sorts before every other value and equals itself; the rest sort ascending,
                // e.g. [3, -1, 1] becomes [-1, 1, 3].
                when {
                    o1 == -1 -> if (o2 == -1) 0 else -1
                    o2 == -1 -> 1
                    else -> o1 - o2
                }
            }
            12 -> {
                val first = o1 as i1_2
                val second = o2 as i1_2
                // The same instance is equal without consulting y(); ties on y() fall back to the
                // string form of u().b.
                if (first === second) 0 else {
                    val priorityComparison = first.y().a(second.y())
                    if (priorityComparison != 0) priorityComparison else first.u().b.toString().compareTo(second.u().b.toString())
                }
            }
            13 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Oldest first; File.lastModified returns 0 for a missing file, so such files sort
                // first.
                f1.lastModified().compareTo(f2.lastModified())
            }
            17 -> {
                val l1 = o1 as Long
                val l2 = o2 as Long
                // Larger values first.
                l2.compareTo(l1)
            }
            25 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Newest first, the reverse of ordering 13.
                f2.lastModified().compareTo(f1.lastModified())
            }
            else -> {
                val c1 = o1 as Comparable<Any>
                // o1 must implement Comparable; o2 is handed to it without a check.
                c1.compareTo(o2)
            }
        }
    }
}

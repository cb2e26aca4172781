package app.sorting

import android.util.Rational
import app.transform.Country
import java.util.Locale
import javalang.floatValue

/**
 * The app's kind of a merged comparator (0: the country picker's order by a name-to-rank map) and the
 * library-looking kind that compiles (5: Rationals ordered by closeness to a target ratio). Its other kinds (1 to 4 and the
 * selector kind) stand in SortKeyComparatorLibraryKinds.kt, which stays out of the build (README).
 */
/**
 * Behaviour is chosen by kind, and source must hold the matching type for that kind (a map,
 * LongKeyMapper, TypeRanking, Comparator, SortKeyComparator, Rational or selector), or the cast in
 * compare throws ClassCastException.
 */
class SortKeyComparator : Comparator<Any> {
    val source: Any
    val kind: Int

    constructor(source: Any, kind: Int) {
        this.kind = kind
        this.source = source
    }

    @Suppress("UNCHECKED_CAST")
    override fun compare(
        a: Any,
        b: Any,
    ): Int =
        when (kind) {
            0 -> {
                val countryA = a as Country
                val countryB = b as Country
                // Names are lowercased with Locale.ROOT so lookups do not change with the device
                // locale. A country missing from the map yields null, which compareValues sorts
                // before every ranked country.
                val countryMap = source as LinkedHashMap<String, Int>
                compareValues(
                    countryMap[countryA.name.lowercase(Locale.ROOT)],
                    countryMap[countryB.name.lowercase(Locale.ROOT)],
                )
            }
            // The last kept kind (5) takes the else form; kinds 1 to 4 and the selector kind stand in
            // SortKeyComparatorLibraryKinds.kt.
            else -> {
                val rationalA = a as Rational
                val rationalB = b as Rational
                val threshold = source as Rational
                // Each ratio is closeness to the threshold in (0, 1], where 1 means equal. With a
                // threshold of 16/9 (about 1.778), 4/3 gives 0.75 and 2/1 gives 0.889, so 2/1
                // comes first.
                val ratioA = if (rationalA.floatValue() > threshold.floatValue()) threshold.floatValue() / rationalA.floatValue()
                             else rationalA.floatValue() / threshold.floatValue()
                val ratioB = if (rationalB.floatValue() > threshold.floatValue()) threshold.floatValue() / rationalB.floatValue()
                             else rationalB.floatValue() / threshold.floatValue()
                // Arguments are swapped, so the closest ratio sorts first.
                java.lang.Float.compare(ratioB, ratioA)
            }
        }
}

package app.sorting

import android.util.Rational
import app.items.SortableItem
import app.media.TrackDetail
import app.ranking.TypeRanking
import app.timeline.LongKeyMapper
import app.tracks.TrackCandidate
import app.transform.Country
import java.util.Locale
import javalang.floatValue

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

    constructor(comparator: Comparator<Any>) {
        this.kind = 3
        this.source = comparator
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
            1 -> {
                val timeA = (a as Number).toLong()
                val timeB = (b as Number).toLong()
                val keyExtractor = source as LongKeyMapper
                compareValues(keyExtractor.keyFor(timeA), keyExtractor.keyFor(timeB))
            }
            2 -> {
                val extractionType = source as TypeRanking
                val weight = extractionType.rankOf(a) - extractionType.rankOf(b)
                // Equal ranks fall back to the class name, so different types with the same rank
                // still get a stable order.
                if (weight == 0) {
                    a.javaClass.name.compareTo(b.javaClass.name)
                } else {
                    weight
                }
            }
            3 -> {
                val comparator = source as Comparator<Any>
                val rawResult = comparator.compare(a, b)
                // Only on a tie must both values be TrackCandidate; the tie is broken by
                // TrackDetail.COMPARATOR.
                if (rawResult == 0) {
                    val redirectA = (a as TrackCandidate).detail
                    val redirectB = (b as TrackCandidate).detail
                    TrackDetail.COMPARATOR.compare(redirectA, redirectB)
                } else {
                    rawResult
                }
            }
            4 -> {
                val raw = (source as SortKeyComparator).compare(a, b)
                if (raw == 0) {
                    val wrapA = a as TrackCandidate
                    val wrapB = b as TrackCandidate
                    compareValues(wrapA.order, wrapB.order)
                } else {
                    raw
                }
            }
            5 -> {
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
            else -> {
                // Selector results are compared as strings, so numbers sort by text: "10" comes
                // before "9".
                val stringSelector = source as (SortableItem) -> Any
                compareValues(
                    stringSelector.invoke(a as SortableItem).toString(),
                    stringSelector.invoke(b as SortableItem).toString(),
                )
            }
        }
}

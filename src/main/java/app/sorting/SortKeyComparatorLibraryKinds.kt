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
 * The kinds of the merged comparator SortKeyComparator that can't be built (SortKeyComparator.kt
 * builds kind 0, the country picker's order, and kind 5, the Rational closeness order). Left out:
 * kinds 1 to 4 are library-looking comparators (their types' names place them in media3's track
 * selection and kotlin-reflect) whose key, rank and track types (LongKeyMapper, TypeRanking,
 * TrackCandidate, TrackDetail) are library-internal under invented names that no served public class
 * offers; the selector kind's SortableItem is named by no other file, so its type and role can't be
 * told. No file constructs any of these kinds (README).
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

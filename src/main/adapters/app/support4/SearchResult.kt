// androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult; the decompiled constructor (timestamp, type, position)
// is the private one that the static factories call.
package app.support4

import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult

typealias SearchResult = TimestampSearchResult

/** type 0 = targetFoundResult, -1 = overestimatedResult, -2 = underestimatedResult, -3 = NO_TIMESTAMP_IN_RANGE_RESULT */
fun SearchResult(timestampToUpdate: Long, type: Int, bytePositionToUpdate: Long): TimestampSearchResult = when (type) {
    TimestampSearchResult.TYPE_TARGET_TIMESTAMP_FOUND -> TimestampSearchResult.targetFoundResult(bytePositionToUpdate)
    TimestampSearchResult.TYPE_POSITION_OVERESTIMATED ->
        TimestampSearchResult.overestimatedResult(timestampToUpdate, bytePositionToUpdate)
    TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED ->
        TimestampSearchResult.underestimatedResult(timestampToUpdate, bytePositionToUpdate)
    else -> TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
}

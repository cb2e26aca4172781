/*
 * Implementers write seek and reset, and media3's binary search seeker calls searchForTimestamp
 * and onSeekFinished, which the default methods below forward to them one to one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// androidx.media3.extractor.BinarySearchSeeker.TimestampSeeker under the decompiled member names
// (seek = searchForTimestamp, reset = onSeekFinished)
package app.support4

import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorInput

interface TimestampSearcher : BinarySearchSeeker.TimestampSeeker {
    fun seek(input: ExtractorInput, targetTimeUs: Long): BinarySearchSeeker.TimestampSearchResult

    fun reset()

    /**
     * The seeker's target value is handed to seek unchanged as targetTimeUs.
     */
    override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long) = seek(input, targetTimestamp)

    /**
     * The seeker calls this when a seek ends, and reset gets no arguments.
     */
    override fun onSeekFinished() = reset()
}

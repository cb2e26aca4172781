// androidx.media3.extractor.ExtractorInput (r = skipFully)
package app.support4

import androidx.media3.extractor.ExtractorInput

typealias r_2 = ExtractorInput

/**
 * Delegates to skipFully, which throws EOFException if the input ends early.
 */
fun ExtractorInput.r(length: Int) = skipFully(length)

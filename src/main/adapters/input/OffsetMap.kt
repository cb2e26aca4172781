// androidx.compose.ui.text.input.OffsetMapping (toTransformed = originalToTransformed, toOriginal = transformedToOriginal)
package input

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Alias for Compose's OffsetMapping. The two functions below convert a cursor offset from original
 * text to transformed text and back again.
 */
typealias OffsetMap = OffsetMapping

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)
fun OffsetMapping.toOriginal(offset: Int): Int = transformedToOriginal(offset)

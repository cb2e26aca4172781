// androidx.compose.foundation.gestures.ScrollScope (consume = scrollBy)
package gestures

import androidx.compose.foundation.gestures.ScrollScope

/**
 * ScrollScope is named ScrollConsumer here; consume hands the pixels to scrollBy and returns the
 * amount consumed.
 */
typealias ScrollConsumer = ScrollScope

fun ScrollScope.consume(pixels: Float): Float = scrollBy(pixels)

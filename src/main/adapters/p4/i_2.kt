// androidx.compose.ui.semantics.LiveRegionMode (value class; 0 = Polite, 1 = Assertive)
package p4

import androidx.compose.ui.semantics.LiveRegionMode

/**
 * Maps an integer code to a live-region mode; any other code, e.g. 2, throws
 * IllegalArgumentException.
 */
fun i_2(value: Int): LiveRegionMode = when (value) {
    0 -> LiveRegionMode.Polite
    1 -> LiveRegionMode.Assertive
    else -> throw IllegalArgumentException("LiveRegionMode $value")
}

// androidx.compose.material3.SliderDefaults: b = TrackStopIndicatorSize (Dp as Float)
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package p2

import androidx.compose.material3.SliderDefaults

object f5_2 {
    /** SliderDefaults.TrackStopIndicatorSize */
    @JvmField val b: Float = SliderDefaults.TrackStopIndicatorSize.value
}

// androidx.compose.material3.SliderColors: a(enabled, active) = trackColor(enabled, active) (Kotlin-internal; the same choice
// made on its public colors), packed
package p2

import androidx.compose.material3.SliderColors

typealias z4_2 = SliderColors

/** trackColor(enabled, active) */
fun SliderColors.a(enabled: Boolean, active: Boolean): Long = (
    if (enabled) {
        if (active) activeTrackColor else inactiveTrackColor
    } else {
        if (active) disabledActiveTrackColor else disabledInactiveTrackColor
    }
).value.toLong()

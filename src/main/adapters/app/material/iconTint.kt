// androidx.compose.material3.ColorScheme.onPrimary under the name the chat screen's icons read it by, as a packed
// colour (the Long AppIcon takes): the same field (R8 letter b, see p2/k0_2.kt) the voice input screen tints its icon with
package app.material

import androidx.compose.material3.ColorScheme

/** ColorScheme.onPrimary, packed. */
val ColorScheme.iconTint: Long get() = onPrimary.value.toLong()

// androidx.compose.foundation.interaction.PressInteraction
package o1

/**
 * Common supertype of Press, Release and Cancel, so all three fit here.
 */
typealias o = androidx.compose.foundation.interaction.PressInteraction

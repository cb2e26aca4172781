// androidx.compose.foundation.gestures.Orientation
package app.background

/**
 * Second name for Compose's gesture Orientation enum.
 */
typealias d2_2 = androidx.compose.foundation.gestures.Orientation

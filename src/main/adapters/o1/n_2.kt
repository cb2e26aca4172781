// androidx.compose.foundation.interaction.PressInteraction.Release
package o1

/**
 * Marks a completed press; its a extension gives the originating Press interaction it ends.
 */
typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Release

/** press */
val androidx.compose.foundation.interaction.PressInteraction.Release.a get() = press

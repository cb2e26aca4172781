// androidx.compose.foundation.interaction.PressInteraction.Cancel
package o1

/**
 * Marks a press that was abandoned; its a extension gives the originating Press interaction.
 */
typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel

/** press */
val androidx.compose.foundation.interaction.PressInteraction.Cancel.a get() = press

// androidx.compose.foundation.interaction.DragInteraction.Stop
package o1

/**
 * Marks a finished drag; its a extension gives the Start it belongs to.
 */
typealias c_2 = androidx.compose.foundation.interaction.DragInteraction.Stop

/** start */
val androidx.compose.foundation.interaction.DragInteraction.Stop.a get() = start

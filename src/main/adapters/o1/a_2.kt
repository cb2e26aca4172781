// androidx.compose.foundation.interaction.DragInteraction.Cancel
package o1

/**
 * Marks an abandoned drag; its a extension gives the Start interaction that began it.
 */
typealias a_2 = androidx.compose.foundation.interaction.DragInteraction.Cancel

/** start */
val androidx.compose.foundation.interaction.DragInteraction.Cancel.a get() = start

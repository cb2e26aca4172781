// androidx.compose.foundation.interaction.DragInteraction.Start
package o1

/**
 * Alias only; a drag Start is what later Stop and Cancel refer to.
 */
typealias b_2 = androidx.compose.foundation.interaction.DragInteraction.Start

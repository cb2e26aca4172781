// androidx.compose.foundation.interaction.HoverInteraction.Enter
package o1

/**
 * Alias only; a hover Enter is what a later Exit refers back to.
 */
typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
